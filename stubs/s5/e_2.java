// Stand-in for the Facebook SDK (not rebuilt): its suggested-events view observer: the activity it watches.
package s5;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class e_2 {
    public static e_2 v;
    public final WeakReference<Activity> n;

    public e_2(Activity activity) {
        this.n = new WeakReference<>(activity);
    }
}
