// Stand-in for the second player copy's integer division helper.
package exoutil;

public final class MathUtil {
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
