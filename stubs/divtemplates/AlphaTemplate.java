// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class AlphaTemplate {
    public static final AlphaTemplate DEFAULT = new AlphaTemplate();
}
