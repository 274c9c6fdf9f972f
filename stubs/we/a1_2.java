// Stand-in for DivKit's parsing and validation.
package we;

public final class a1_2 {
    public static b_2 c;

    public static final class b_2 {}
}
