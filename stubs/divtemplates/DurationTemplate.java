// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class DurationTemplate {
    public static divexpr.Expression<Long> DEFAULT_DURATION;
}
