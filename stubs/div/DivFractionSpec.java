// Stand-in for DivKit's div specs (field descriptors the validators name).
package div;

public final class DivFractionSpec {
    public static divexpr.Expression<Double> DEFAULT_VALUE;
}
