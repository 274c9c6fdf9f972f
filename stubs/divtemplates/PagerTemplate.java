// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class PagerTemplate {
    public static final PagerTemplate DEFAULT = new PagerTemplate();
}
