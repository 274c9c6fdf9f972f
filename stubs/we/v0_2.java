// Stand-in for DivKit's parsing and validation.
package we;

public final class v0_2 {
    public static l_2 i_4;

    public static final class l_2 {}
}
