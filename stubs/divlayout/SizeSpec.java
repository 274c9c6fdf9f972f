// Stand-in for DivKit's parsing and validation.
package divlayout;

public final class SizeSpec {
    public static int FLAGS;

    public interface Provider {
        int getLimit();
    }
}
