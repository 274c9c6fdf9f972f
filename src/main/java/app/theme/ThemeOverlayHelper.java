/*
 * Gives views a context styled by a theme overlay named in their attributes. The overlay id is
 * resolved first. If one is set and the context isn't already wrapped with it, a new themed
 * wrapper is built and the view's own theme attribute is forced on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.appnext.R;

import view.ThemedContextWrapper;

public class ThemeOverlayHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {com.mirivik.counting.R.attr.materialThemeOverlay};

    @NonNull
    public static Context wrapWithThemeOverlay(
            @NonNull Context context,
            @Nullable AttributeSet attributeSet,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // Looks in the XML attributes, then the default style attribute, then the default style
        // resource; a missing overlay reads as 0.
        TypedArray overlay = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
        int themeOverlay = overlay.getResourceId(0, 0);
        overlay.recycle();
        int theme;
        // Prevents wrapping again a context that already carries this same overlay.
        boolean isVariantContext =
                context instanceof ThemedContextWrapper
                        && ((ThemedContextWrapper) context).themeResId == themeOverlay;
        if (themeOverlay != 0 && !isVariantContext) {
            ThemedContextWrapper contextThemeWrapper = new ThemedContextWrapper(context, themeOverlay);
            TypedArray contextThemeAttrs =
                    context.obtainStyledAttributes(attributeSet, themeAttrs);
            int globalTheme = contextThemeAttrs.getResourceId(0, 0);
            theme = contextThemeAttrs.getResourceId(1, 0);
            contextThemeAttrs.recycle();
            // android:theme takes precedence; the second theme attribute is used only when it is
            // absent.
            if (globalTheme == 0) {
                globalTheme = theme;
            }
            if (globalTheme != 0) {
                contextThemeWrapper.getTheme().applyStyle(globalTheme, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }
}
