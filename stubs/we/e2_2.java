// Stand-in for DivKit's parsing and validation.
package we;

public final class e2_2 {
    public static d_2 F;

    public static final class d_2 {}
}
