// Stand-in for DivKit's parsing and validation.
package vd;

public final class d_2 {
    public static ke.c_2<?> a;
}
