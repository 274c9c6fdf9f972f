// Stand-in for DivKit's parsing and validation.
package we;

public final class t3 {
    public static t0_2 J;
}
