// Stand-in for the second media engine copy's assertions.
package z7;

public class a_2 {
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void e(boolean expression) { if (!expression) { throw new IllegalStateException(); } }
}
