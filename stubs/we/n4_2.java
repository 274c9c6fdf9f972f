// Stand-in for DivKit's parsing and validation.
package we;

public final class n4_2 {
    public static ke.b_2<Double> U;
}
