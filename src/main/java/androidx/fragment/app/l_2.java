package androidx.fragment.app;

/** A shared hash-code step: add a text's hash to the running hash, then multiply. */
public final class l_2 {
    public static int c(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
