/*
 * Appends two strings to a given builder and returns all of its text, including anything already
 * in it.
 */
package android.support.v4.media;

/** Shared string-building helper. */
public final class StringAppend {
    public static String appendTwo(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
