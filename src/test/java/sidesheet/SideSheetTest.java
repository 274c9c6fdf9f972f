/*
 * Lays out a 250 px sheet in a 1000 px CoordinatorLayout and drives SideSheetBehavior through its
 * calculator, SettleRunnable and SheetStateSetter. A callback records every slide offset and state
 * change in events. The gravity picks RightSheetCalculator or LeftSheetCalculator, which derive
 * the expanded and hidden left edges from the parent width, the sheet width and the inner margin.
 * onLayoutChild places the sheet hidden, with state 5. A settle moves the sheet straight to the
 * target edge and reports the slide before the state. A sheet that is gone is modelled by a
 * viewRef that refers to null.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {

    private final List<String> events = new ArrayList<>();
    private View sheet;

    /** A 1000 px parent with a 250 px sheet whose margin on its inner side is margin. */
    private SideSheetBehavior<View> layOut(int gravity, int margin) {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout parent = new CoordinatorLayout(context);
        sheet = new View(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(250, 500);
        // The margin goes on the side facing the parent's middle: the left margin for a left
        // sheet, the right margin for a right one.
        params.leftMargin = gravity == Gravity.LEFT ? margin : 0;
        params.rightMargin = gravity == Gravity.LEFT ? 0 : margin;
        parent.addView(sheet, params);
        parent.layout(0, 0, 1000, 500);
        // The sheet gets its 250 px width before onLayoutChild moves it, because the calculators
        // read the width from the laid-out view.
        sheet.layout(0, 0, 250, 500);
        SideSheetBehavior<View> behavior = new SideSheetBehavior<>(gravity);
        behavior.callbacks.add(new AbstractSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                events.add("state " + newState);
            }

            @Override
            public void onSlide(View view, float slideOffset) {
                events.add("slide " + slideOffset);
            }
        });
        // This places the sheet at its hidden offset, which the first assertions of each test
        // check.
        behavior.onLayoutChild(parent, sheet);
        return behavior;
    }

    @Test
    public void rightSheetOffsetsAndSettling() {
        SideSheetBehavior<View> behavior = layOut(Gravity.RIGHT, 50);
        SheetCalculator calculator = behavior.calculator;
        assertTrue(calculator instanceof RightSheetCalculator);
        // Right sheet: expanded = 1000 - 250 - 50 = 700 and hidden = 1000. A left edge of 850 lies
        // halfway between them: (1000 - 850) / 300 = 0.5.
        assertEquals(700, calculator.getExpandedOffset());
        assertEquals(1000, calculator.getHiddenOffset());
        assertEquals(1000, sheet.getLeft());
        assertEquals(0.5F, calculator.getSlideOffset(850), 0F);

        new SettleRunnable(behavior, SideSheetBehavior.STATE_EXPANDED).run();
        assertEquals(700, sheet.getLeft());
        assertEquals(3, behavior.state);
        assertFalse(calculator.shouldHide(sheet));
        // Moving the sheet 151 px toward its hidden side, to 851, makes it count as a sheet to
        // hide, while the unmoved 700 does not.
        sheet.offsetLeftAndRight(151);
        assertTrue(calculator.shouldHide(sheet));

        new SettleRunnable(behavior, SideSheetBehavior.STATE_HIDDEN).run();
        assertEquals(1000, sheet.getLeft());
        // Each settle reports the slide and then the state: expanding gives 1.0 and state 3,
        // hiding gives 0.0 and state 5.
        assertEquals(List.of("slide 1.0", "state 3", "slide 0.0", "state 5"), events);
    }

    @Test
    public void leftSheetOffsetsAndSettling() {
        SideSheetBehavior<View> behavior = layOut(Gravity.LEFT, 20);
        SheetCalculator calculator = behavior.calculator;
        assertTrue(calculator instanceof LeftSheetCalculator);
        // Left sheet: expanded = 20 and hidden = -(250 + 20) = -270. A left edge of -125 gives
        // (-125 + 270) / 290 = 0.5.
        assertEquals(20, calculator.getExpandedOffset());
        assertEquals(-270, calculator.getHiddenOffset());
        assertEquals(-270, sheet.getLeft());
        assertEquals(0.5F, calculator.getSlideOffset(-125), 0F);

        new SettleRunnable(behavior, SideSheetBehavior.STATE_EXPANDED).run();
        assertEquals(20, sheet.getLeft());
        assertEquals(List.of("slide 1.0", "state 3"), events);
        assertFalse(calculator.shouldHide(sheet));
        // Moving the sheet 140 px toward its hidden side, to -120, makes it count as a sheet to
        // hide.
        sheet.offsetLeftAndRight(-140);
        assertTrue(calculator.shouldHide(sheet));
    }

    @Test
    public void settlingAGoneSheetDoesNothing() {
        SideSheetBehavior<View> behavior = layOut(Gravity.RIGHT, 0);
        // With no view to move, the settle leaves the sheet at its hidden edge of 1000 and the
        // state at 5.
        behavior.viewRef = new WeakReference<>(null);
        new SettleRunnable(behavior, SideSheetBehavior.STATE_EXPANDED).run();
        assertEquals(1000, sheet.getLeft());
        assertEquals(5, behavior.state);
    }

    @Test
    public void theAccessibilityActionSettlesTheSheetOrSetsTheStateOfAGoneOne() {
        SideSheetBehavior<View> behavior = layOut(Gravity.RIGHT, 50);

        // With a live sheet, perform settles it at once and returns true. Dragging cannot be
        // requested, so asking for it throws.
        assertTrue(new SheetStateSetter(behavior, SideSheetBehavior.STATE_EXPANDED).perform(sheet, null));
        assertEquals(700, sheet.getLeft());
        assertEquals(3, behavior.state);
        assertThrows(IllegalArgumentException.class,
                () -> new SheetStateSetter(behavior, SideSheetBehavior.STATE_DRAGGING).perform(sheet, null));

        // While a layout is pending, the hidden request neither moves the sheet nor changes the
        // state within this call.
        sheet.requestLayout();
        new SheetStateSetter(behavior, SideSheetBehavior.STATE_HIDDEN).perform(sheet, null);
        assertEquals(700, sheet.getLeft());
        assertEquals(3, behavior.state);

        behavior.viewRef = new WeakReference<>(null);
        // With the sheet gone, the setter only records the state, so the edge stays at 700 and the
        // state becomes 5.
        new SheetStateSetter(behavior, SideSheetBehavior.STATE_HIDDEN).perform(sheet, null);
        assertEquals(700, sheet.getLeft());
        assertEquals(5, behavior.state);
    }

    @Test
    public void flingsMustBeMostlyHorizontalAndFast() {
        SheetCalculator left = layOut(Gravity.LEFT, 0).calculator;
        // Velocities -600 with 100 across count as a fling. 400 with 100 does not, and neither
        // does 600 with 600 across, which is not mostly horizontal.
        assertTrue(left.isFlingFast(-600, 100));
        assertFalse(left.isFlingFast(400, 100));
        assertFalse(left.isFlingFast(600, 600));
        SheetCalculator right = layOut(Gravity.RIGHT, 0).calculator;
        // The right sheet is pulled from 1000 to 0. Released with no velocity it counts as past
        // the threshold, but a fast leftward velocity of -2500 stops it counting.
        sheet.offsetLeftAndRight(-1000);
        assertTrue(right.isReleasedPastThreshold(sheet, 0));
        assertFalse(right.isReleasedPastThreshold(sheet, -2500));
    }
}
