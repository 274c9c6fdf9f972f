// Stand-in for the media engine's player API.
package player;

public final class PlayerImpl {
    public static int MARKER, D;
}
