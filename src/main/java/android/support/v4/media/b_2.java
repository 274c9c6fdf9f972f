package android.support.v4.media;

/** Shared string-building helper. */
public final class b_2 {
    public static String i(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
