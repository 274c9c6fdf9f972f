// Stand-in for DivKit's div specs (field descriptors the validators name).
package div;

public final class DivDelaySpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
