// Stand-in for the second media engine copy's assertions.
package z7;

public class a_2 {
    public static void e(boolean expression) { if (!expression) { throw new IllegalStateException(); } }
}
