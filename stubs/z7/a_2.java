// Stand-in for the media engine (second embedded player copy): its argument check.
package z7;

public final class a_2 {
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
