// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class FadeTemplate {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {}
}
