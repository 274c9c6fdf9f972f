// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class BooleanTemplate {
    public static divexpr.Expression<Boolean> DEFAULT_VALUE;

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
    }
}
