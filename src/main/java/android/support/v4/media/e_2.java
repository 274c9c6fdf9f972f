package android.support.v4.media;

/** Shared string-building helpers. */
public final class e_2 {
    public static StringBuilder g(String start) {
        return new StringBuilder(start);
    }

    public static String e(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
