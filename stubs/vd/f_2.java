// Stand-in for DivKit's parsing and validation.
package vd;

public final class f_2 {
    public static o_2<String> a;
}
