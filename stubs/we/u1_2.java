// Stand-in for DivKit's parsing and validation.
package we;

public final class u1_2 {
    public static h_2 R;

    public static final class h_2 {}
}
