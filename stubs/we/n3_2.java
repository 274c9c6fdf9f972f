// Stand-in for DivKit's parsing and validation.
package we;

public final class n3_2 {
    public static ke.b_2<Double> L;
}
