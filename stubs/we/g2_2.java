// Stand-in for DivKit's div data: its transition selector, an expression.
package we;

public class g2_2 {
    public ke.b_2<o8_2> d;
}
