/*
 * Checks the DivUtilsKt helpers against u_2 trees built by hand: sorting each kind into container
 * or leaf and naming it, finding a transition anywhere in a subtree, picking a state's selected
 * item, mapping u0_2 names to Android interpolators, and caching the touch exploration answer in
 * TouchExplorationCheck. Every node is built on PLAIN unless a test sets one of the three e1_2
 * arguments, so only the nodes a test marks can count as having a transition. One
 * ExpressionResolverImpl evaluates the ke values for all tests. The touch test clears the static
 * cachedResult before and after it runs, because every TouchExplorationCheck instance shares it.
 */
package layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;

import expressions.ExpressionResolverImpl;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import we.e1_2;
import we.s7_2;
import we.u0_2;
import we.u_2;

@RunWith(RobolectricTestRunner.class)
public class DivUtilsKtTest {

    /**
     * All three arguments are null, so no node built on this base contributes a transition.
     */
    private static final e1_2 PLAIN = new e1_2(null, null, null);
    private final ke.d_2 resolver = new ExpressionResolverImpl();

    @Test
    public void kindsAreContainersOrLeavesWithTheirNames() {
        assertTrue(DivUtilsKt.isContainer(new u_2.n_2(PLAIN, null)));
        assertFalse(DivUtilsKt.isContainer(new u_2.k_2(PLAIN)));
        assertEquals("select", DivUtilsKt.typeName(new u_2.k_2(PLAIN)));
        assertEquals("custom", DivUtilsKt.typeName(new u_2.c_2(PLAIN)));
        assertEquals("gif", DivUtilsKt.typeName(new u_2.e_2(PLAIN)));
        // The anonymous subclass matches no branch of the helpers' Kotlin when expressions, so
        // both helpers throw NoWhenBranchMatchedException rather than returning a default.
        u_2 unknown = new u_2(PLAIN) {
        };
        assertThrows(NoWhenBranchMatchedException.class, () -> DivUtilsKt.isContainer(unknown));
        assertThrows(NoWhenBranchMatchedException.class, () -> DivUtilsKt.typeName(unknown));
    }

    @Test
    public void aTransitionAnywhereInContainersOrGridsIsFound() {
        u_2 moving = new u_2.p_2(new e1_2(null, null, "out"));
        // The only moving node sits two levels down, in an f_2 inside a b_2, so the search has to
        // descend through both container kinds to return true.
        assertTrue(DivUtilsKt.hasTransitions(
                new u_2.b_2(PLAIN, List.of(new u_2.p_2(PLAIN), new u_2.f_2(PLAIN, List.of(moving)))), resolver));
        assertFalse(DivUtilsKt.hasTransitions(new u_2.b_2(PLAIN, List.of(new u_2.p_2(PLAIN))), resolver));
        // The moving child inside an o_2 is not found, so the search does not descend into o_2's
        // items. An o_2 whose own e1_2 has its first argument set is found even with no items.
        assertFalse(DivUtilsKt.hasTransitions(new u_2.o_2(PLAIN, List.of(moving)), resolver));
        assertTrue(DivUtilsKt.hasTransitions(new u_2.o_2(new e1_2("in", null, null), List.of()), resolver));
    }

    @Test
    public void theSelectedStateItemIsTheOneWithTheDefaultIdElseTheFirst() {
        s7_2.f_2 a = new s7_2.f_2(null, "a");
        s7_2.f_2 b = new s7_2.f_2(null, "b");
        // Default id "b" selects b. "z" matches no item and a null default id gives no id, so both
        // fall back to the first item, a. An empty item list gives null.
        assertSame(b, DivUtilsKt.findSelectedItem(new s7_2(new ke.b_2<>("b"), List.of(a, b)), resolver));
        assertSame(a, DivUtilsKt.findSelectedItem(new s7_2(new ke.b_2<>("z"), List.of(a, b)), resolver));
        assertSame(a, DivUtilsKt.findSelectedItem(new s7_2(null, List.of(a, b)), resolver));
        assertNull(DivUtilsKt.findSelectedItem(new s7_2(null, List.of()), resolver));
    }

    @Test
    public void interpolatorsFollowTheirNames() {
        assertTrue(DivUtilsKt.toInterpolator(u0_2.LINEAR) instanceof LinearInterpolator);
        assertEquals(0.5F, DivUtilsKt.toInterpolator(u0_2.LINEAR).getInterpolation(0.5F), 0F);
        // Every curve must reach 1 at input 1. The tolerance of 0.001 allows for curves that are
        // computed rather than exact.
        for (u0_2 name : u0_2.values()) {
            assertEquals(name.name(), 1F, DivUtilsKt.toInterpolator(name).getInterpolation(1F), 0.001F);
        }
        // At the midpoint, ease-in lies below the diagonal and ease-out above it. Ease-in-out is
        // symmetric, so it passes through 0.5.
        assertTrue(DivUtilsKt.toInterpolator(u0_2.EASE_IN).getInterpolation(0.5F) < 0.5F);
        assertTrue(DivUtilsKt.toInterpolator(u0_2.EASE_OUT).getInterpolation(0.5F) > 0.5F);
        assertEquals(0.5F, DivUtilsKt.toInterpolator(u0_2.EASE_IN_OUT).getInterpolation(0.5F), 0.001F);
    }

    @Test
    public void touchExplorationIsAskedOnceAndOnlyWhenTheCheckIsEnabled() {
        AccessibilityManager manager = (AccessibilityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        Shadows.shadowOf(manager).setTouchExplorationEnabled(true);
        // The static cache is cleared so that an answer from an earlier test cannot leak into this
        // one.
        TouchExplorationCheck.cachedResult = null;
        // A check built with false answers false without asking the manager, so the cache stays
        // null.
        assertFalse(new TouchExplorationCheck(false).isTouchExplorationEnabled(RuntimeEnvironment.getApplication()));
        assertNull(TouchExplorationCheck.cachedResult);

        assertTrue(new TouchExplorationCheck(true).isTouchExplorationEnabled(RuntimeEnvironment.getApplication()));
        Shadows.shadowOf(manager).setTouchExplorationEnabled(false);
        // The manager now reports exploration off, but the answer is still true, because the first
        // enabled check cached its result and the manager is not asked again.
        assertTrue(new TouchExplorationCheck(true).isTouchExplorationEnabled(RuntimeEnvironment.getApplication()));
        // The cache is cleared again so that this test's cached true does not reach later tests.
        TouchExplorationCheck.cachedResult = null;
    }
}
