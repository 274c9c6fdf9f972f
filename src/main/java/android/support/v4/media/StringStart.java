/*
 * Two string helpers: one gives a builder seeded with a start text, the other joins four strings
 * in argument order.
 */
package android.support.v4.media;

/** Shared string-building helpers. */
public final class StringStart {
    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
