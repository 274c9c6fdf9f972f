// Stand-in for DivKit's div specs (field descriptors the validators name).
package div;

public final class DivIndexSpec {
    public static final DivIndexSpec INSTANCE = new DivIndexSpec();
}
