package layout;

import we.u_2;

public final class ViewTreeSequenceKt {

    /**
     * Entry point for an unfiltered walk with no depth limit, starting at div.
     */
    public static final ViewTreeSequence asSequence(u_2 div, ke.d_2 resolver) {
        of.j_2.g(div, "<this>");
        of.j_2.g(resolver, "resolver");
        return new ViewTreeSequence(div, resolver);
    }
}
