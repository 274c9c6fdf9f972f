// Stand-in for DivKit's parsing and validation.
package we;

public final class a4_2 {
    public static f_2 N;

    public static final class f_2 {}
}
