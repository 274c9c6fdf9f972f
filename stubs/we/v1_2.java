// Stand-in for DivKit's parsing and validation.
package we;

public final class v1_2 {
    public static t0_2 P;
}
