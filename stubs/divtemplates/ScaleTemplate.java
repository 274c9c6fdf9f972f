// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class ScaleTemplate {
    public static divexpr.Expression<Double> DEFAULT_SCALE;
}
