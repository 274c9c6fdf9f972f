// Stand-in for the media engine (media3 copy).
package z0;

public final class a_2 {
    public static void a(boolean b) {
        if (!b) throw new IllegalArgumentException();
    }
}
