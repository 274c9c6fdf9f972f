// Stand-in for a DivKit constant read (and ignored) by the overflow strategy choice.
package sd;

public final class a_2 {
    public static int a_6;
}
