/*
 * Checks ThemeOverlayHelper.wrapWithThemeOverlay. A context whose theme names an overlay is
 * wrapped once in a ThemedContextWrapper that carries that overlay's resource id. Attributes
 * resolved through the wrapper then come from the overlay. A context that is already wrapped, or
 * whose theme has no overlay, is returned as the same object.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import com.mirivik.counting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import view.ThemedContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayHelperTest {

    @Test
    public void wrapsAContextInItsThemesOverlayOnce() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Counting);

        Context wrapped = ThemeOverlayHelper.wrapWithThemeOverlay(themed, null, 0, 0);

        assertTrue(wrapped instanceof ThemedContextWrapper);
        assertEquals(R.style.ThemeOverlay_Counting, ((ThemedContextWrapper) wrapped).themeResId);
        // Resolving colorAccent through the wrapper checks that the overlay takes part in style
        // lookup, not just that its id was recorded.
        TypedArray accent = wrapped.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        assertEquals(0xFF00796B, accent.getColor(0, 0));
        accent.recycle();
        // Passing the wrapper back in returns it as it is, so repeated calls never nest wrappers.
        assertSame(wrapped, ThemeOverlayHelper.wrapWithThemeOverlay(wrapped, null, 0, 0));
    }

    @Test
    public void aContextWithoutAnOverlayIsLeftAsItIs() {
        Context plain = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.R.style.Theme_Material);
        assertSame(plain, ThemeOverlayHelper.wrapWithThemeOverlay(plain, null, 0, 0));
    }
}
