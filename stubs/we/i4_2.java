// Stand-in for DivKit's parsing and validation.
package we;

public final class i4_2 {
    public static i_2 V;

    public static final class i_2 {}
}
