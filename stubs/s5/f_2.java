// Stand-in for the Facebook SDK (not rebuilt): its suggested-events capturer; it keeps the captured texts.
package s5;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    public static final a_2 w = new a_2();

    public static final class a_2 {
        public final List<String> captured = new ArrayList<>();

        public void b(View view, View root, String activityName) {
            captured.add(activityName + ":" + s5.c_2.d(view));
        }
    }
}
