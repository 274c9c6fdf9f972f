package androidx.appcompat.widget;

/** A shared string-building body: a new builder that starts with one character. */
public final class q {
    public static StringBuilder g(char first) {
        return new StringBuilder().append(first);
    }
}
