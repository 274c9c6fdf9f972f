/*
 * Starts a tree walk from a div: a ViewTreeSequence with no predicate, no exit callback and no
 * depth limit.
 */
package layout;

import we.u_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTreeSequenceKt {

    public static final ViewTreeSequence asSequence(u_2 div, ke.d_2 resolver) {
        Intrinsics.checkNotNullParameter(div, "<this>");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return new ViewTreeSequence(div, resolver);
    }
}
