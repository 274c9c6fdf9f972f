/*
 * One hash-combining step; for example, hash 1, text "a" (hash 97) and multiplier 31 give (1 + 97)
 * * 31 = 3038, and overflow wraps as int arithmetic.
 */
package androidx.fragment.app;

/** A shared hash-code step: add a text's hash to the running hash, then multiply. */
public final class HashStep {
    public static int addHash(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
