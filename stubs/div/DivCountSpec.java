// Stand-in for DivKit's div specs (field descriptors the validators name).
package div;

public final class DivCountSpec {
    public static final DivCountSpec INSTANCE = new DivCountSpec();
}
