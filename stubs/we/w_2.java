// Stand-in for DivKit's parsing and validation.
package we;

public final class w_2 {
    public static f_2 e_4;

    public static final class f_2 {}
}
