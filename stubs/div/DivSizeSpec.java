// Stand-in for DivKit's div specs (field descriptors the validators name).
package div;

public final class DivSizeSpec {
    public static final DivSizeSpec INSTANCE = new DivSizeSpec();
}
