// Stand-in for DivKit's parsing and validation.
package we;

public final class o3_2 {
    public static g_2 O;

    public static final class g_2 {}
}
