/*
 * Maps a t8_2 value to a string by testing which of its eight subtypes it is and reading that
 * subtype's c.a field. Every branch reads the same field path and differs only in the cast.
 */
package expressions;

import we.t8_2;

import kotlin.NoWhenBranchMatchedException;

public final class ExpressionStringsKt {
    /**
     * A null expression matches no instanceof test and reaches the t8_2.a_2 check, so it throws
     * NoWhenBranchMatchedException rather than NullPointerException.
     */
    public static final String extractExpression(t8_2 expression) {
        String result;
        if (expression instanceof t8_2.b_2) {
            result = ((t8_2.b_2) expression).c.a;
        } else if (expression instanceof t8_2.f_2) {
            result = ((t8_2.f_2) expression).c.a;
        } else if (expression instanceof t8_2.g_2) {
            result = ((t8_2.g_2) expression).c.a;
        } else if (expression instanceof t8_2.h_2) {
            result = ((t8_2.h_2) expression).c.a;
        } else if (expression instanceof t8_2.c_2) {
            result = ((t8_2.c_2) expression).c.a;
        } else if (expression instanceof t8_2.i_2) {
            result = ((t8_2.i_2) expression).c.a;
        } else if (expression instanceof t8_2.e_2) {
            result = ((t8_2.e_2) expression).c.a;
        } else {
            // Any subtype not listed above throws NoWhenBranchMatchedException, so a new t8_2
            // subtype needs its own branch here.
            if (!(expression instanceof t8_2.a_2)) {
                throw new NoWhenBranchMatchedException();
            }
            result = ((t8_2.a_2) expression).c.a;
        }
        return result;
    }
}
