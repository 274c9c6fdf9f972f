// Stand-in for the Facebook SDK (not rebuilt): its view helper: an activity's root view.
package o5;

import android.app.Activity;
import android.view.View;

public final class e_2 {
    public static View B(Activity activity) {
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView().getRootView();
    }
}
