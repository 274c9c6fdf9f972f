/*
 * Returns a fresh builder that already holds the given character, ready for further appends.
 */
package androidx.appcompat.widget;

/** A shared string-building body: a new builder that starts with one character. */
public final class StringBuilders {
    public static StringBuilder startingWith(char first) {
        return new StringBuilder().append(first);
    }
}
