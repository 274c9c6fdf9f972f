// Stand-in for DivKit's parsing and validation.
package we;

public final class r3_2 {
    public static t0_2 N;
}
