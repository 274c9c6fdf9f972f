// Stand-in for the media engine's player API.
package util;

public final class Assertions {
    public static void checkArgument(boolean b) {
        if (!b) throw new IllegalArgumentException();
    }
}
