// Stand-in for the media engine's player API.
package mediautil;

public final class Util {
    public static int LEVEL;
}
