/*
 * Helpers over the div type u_2 and a few related types; each branches on the concrete subclass
 * and throws NoWhenBranchMatchedException for a subclass it does not list. hasTransitions recurses
 * into b_2 and f_2 children through the td.b_2 helpers. isContainer sorts sixteen listed kinds
 * into six containers and ten leaves, and typeName gives each listed kind a string. toInterpolator
 * maps a u0_2 by ordinal, and findSelectedItem picks a state item of an s7_2 by its evaluated
 * default id.
 */
package layout;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import we.e1_2;
import we.s7_2;
import we.u0_2;
import we.u_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DivUtilsKt {

    /**
     * True if the div's own c() has a transition in, change or out set, or if any child of a b_2
     * or f_2 div does. Other container kinds answer from their own fields only.
     */
    public static final boolean hasTransitions(u_2 div, ke.d_2 resolver) {
        Intrinsics.checkNotNullParameter(div, "<this>");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // The div's own transitions are checked first, so a div with any of the three set returns
        // true without its children being expanded.
        e1_2 base = div.c();
        if (base.transitionIn() != null || base.transitionChange() != null || base.transitionOut() != null) {
            return true;
        }

        if (div instanceof u_2.b_2) {
            // The recursion passes each item's own resolver field, not the parent's resolver.
            List<td.c_2> children = td.b_2.containerItems(((u_2.b_2) div).e, resolver);
            if (children.isEmpty()) return false;
            for (var it : children) {
                if (hasTransitions(it.div, it.resolver)) return true;
            }
        } else if (div instanceof u_2.f_2) {
            // Grid children come back as bare divs, so the parent's resolver is reused for each
            // one.
            List<u_2> items = td.b_2.gridDivs(((u_2.f_2) div).e);
            if (items.isEmpty()) return false;
            for (var it : items) {
                if (hasTransitions(it, resolver)) return true;
            }
        } else if (!(div instanceof u_2.p_2)
                && !(div instanceof u_2.g_2)
                && !(div instanceof u_2.e_2)
                && !(div instanceof u_2.l_2)
                && !(div instanceof u_2.h_2)
                && !(div instanceof u_2.n_2)
                && !(div instanceof u_2.d_2)
                && !(div instanceof u_2.j_2)
                && !(div instanceof u_2.o_2)
                && !(div instanceof u_2.c_2)
                && !(div instanceof u_2.k_2)
                && !(div instanceof u_2.m_2)
                && !(div instanceof u_2.q)
                && !(div instanceof u_2.i_2)
        ) {
            // Reached only by a u_2 subclass outside the fourteen listed here and the two handled
            // above. A listed kind with no transitions of its own falls through to false.
            throw new NoWhenBranchMatchedException();
        }
        return false;
    }

    /**
     * Each call builds a new interpolator. Ordinals 0 through 5 are handled, and any higher
     * ordinal throws.
     */
    public static final Interpolator toInterpolator(u0_2 div) {
        Intrinsics.checkNotNullParameter(div, "<this>");

        switch (div.ordinal()) {
            case 0:
                return new LinearInterpolator();
            case 1:
                return new ac.c_2();
            case 2:
                return new ac.a_2();
            case 3:
                return new ac.d_2();
            case 4:
                return new ac.b_2();
            case 5:
                return new ac.f_2();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns the first item whose stateId equals the selected id evaluated with resolver. With no
     * id, or no match, it falls back to the first item, or null for an empty list.
     */
    public static final s7_2.f_2 findSelectedItem(s7_2 div, ke.d_2 resolver) {
        Intrinsics.checkNotNullParameter(div, "<this>");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        final var selectedId = div.defaultStateId;
        if (selectedId != null) {
            // The id expression is evaluated again for each item compared. With states [A, B] and
            // an id evaluating to B's stateId, the loop returns B; with an id matching neither, it
            // falls through and A is returned.
            for (s7_2.f_2 item : div.states) {
                if (Intrinsics.areEqual(item.stateId, selectedId.b(resolver))) return item;
            }
        }
        return CollectionsKt.firstOrNull(div.states);
    }

    /**
     * ViewTreeSequence uses this to decide which divs get a child-producing step and are descended
     * into. Ten kinds answer false, six answer true, and a kind outside these throws.
     */
    public static final boolean isContainer(u_2 div) {
        Intrinsics.checkNotNullParameter(div, "<this>");

        if (div instanceof u_2.p_2
                || div instanceof u_2.g_2
                || div instanceof u_2.e_2
                || div instanceof u_2.l_2
                || div instanceof u_2.h_2
                || div instanceof u_2.m_2
                || div instanceof u_2.i_2
                || div instanceof u_2.c_2
                || div instanceof u_2.k_2
                || div instanceof u_2.q) {
            return false;
        } else if (div instanceof u_2.b_2
                || div instanceof u_2.f_2
                || div instanceof u_2.d_2
                || div instanceof u_2.j_2
                || div instanceof u_2.o_2
                || div instanceof u_2.n_2) {
            return true;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Sixteen kinds each get a fixed lowercase name; for example, a u_2.f_2 returns "grid" and a
     * u_2.n_2 returns "state". A subclass outside the list throws.
     */
    public static final String typeName(u_2 div) {
        Intrinsics.checkNotNullParameter(div, "<this>");
        if (div instanceof u_2.p_2) {
            return "text";
        } else if (div instanceof u_2.g_2) {
            return "image";
        } else if (div instanceof u_2.e_2) {
            return "gif";
        } else if (div instanceof u_2.l_2) {
            return "separator";
        } else if (div instanceof u_2.h_2) {
            return "indicator";
        } else if (div instanceof u_2.m_2) {
            return "slider";
        } else if (div instanceof u_2.i_2) {
            return "input";
        } else if (div instanceof u_2.q) {
            return "video";
        } else if (div instanceof u_2.b_2) {
            return "container";
        } else if (div instanceof u_2.f_2) {
            return "grid";
        } else if (div instanceof u_2.n_2) {
            return "state";
        } else if (div instanceof u_2.d_2) {
            return "gallery";
        } else if (div instanceof u_2.j_2) {
            return "pager";
        } else if (div instanceof u_2.o_2) {
            return "tabs";
        } else if (div instanceof u_2.c_2) {
            return "custom";
        } else if (div instanceof u_2.k_2) {
            return "select";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
