/*
 * A ContextThemeWrapper that keeps the style id it was built with in a public final field for
 * later reads.
 */
package view;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context themed with one style, which it keeps as themeResId. */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
