// Stand-in for the media engine's player API.
package playerutil;

public final class Checks {
    public static void checkArgument(boolean b) {
        if (!b) throw new IllegalArgumentException();
    }
}
