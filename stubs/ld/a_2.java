// Stand-in for DivKit's evaluation context: the raw expression being evaluated.
package ld;

public class a_2 {
    public final String a;

    public a_2(String rawExpression) {
        this.a = rawExpression;
    }
}
