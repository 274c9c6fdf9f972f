/*
 * A static wrapper over View.isLaidOut, grouped in a nested Layout class.
 */
package viewutil;

import android.view.View;

public final class ViewHelper {
    public static final class Layout {
        /** Whether the view has been through at least one layout pass. */
        public static boolean isLaidOut(View view) {
            return view.isLaidOut();
        }
    }
}
