// Stand-in for DivKit's parsing and validation.
package we;

public final class v3 {
    public static d_2 i;

    public static final class d_2 {}
}
