// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class OffsetTemplate {
    public static final OffsetTemplate DEFAULT = new OffsetTemplate();
}
