// Stand-in for DivKit's parsing and validation.
package we;

public final class r2_2 {
    public static c_2 i;

    public static final class c_2 {}
}
