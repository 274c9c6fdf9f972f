// Stand-in for the media engine's player API.
package cuefilter;

public final class CueFilter {
    public interface Condition {
        boolean evaluate(int a, int b, int c, int d, int e);
    }

    public static Condition DEFAULT;
}
