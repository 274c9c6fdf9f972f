// Stand-in for the Facebook SDK (not rebuilt): its suggested-events view helpers: the views under a root and a view's text.
package s5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public static final c_2 a = new c_2();

    /** The view and every view below it. */
    public static Iterable<View> a(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }

    public static String d(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        return text == null ? "" : text.toString();
    }
}
