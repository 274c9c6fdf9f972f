// Stand-in for DivKit's parsing and validation.
package divtemplates;

public final class SizeTemplate {
    public static final SizeDefaults DEFAULTS = new SizeDefaults();
}
