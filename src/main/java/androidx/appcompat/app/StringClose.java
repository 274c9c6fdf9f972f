/*
 * Appends a text and then one closing character to the given builder, and returns the builder's
 * full contents.
 */
package androidx.appcompat.app;

/** A shared string-building body: append a text and a closing character, then finish. */
public final class StringClose {
    public static String appendAndClose(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
