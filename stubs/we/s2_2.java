// Stand-in for DivKit's parsing and validation.
package we;

public final class s2_2 {
    public static j_2 h_4;

    public static final class j_2 {}
}
