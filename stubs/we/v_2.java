// Stand-in for DivKit's parsing and validation.
package we;

public final class v_2 {
    public static b_2 f;

    public static final class b_2 {}
}
