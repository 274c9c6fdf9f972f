// Stand-in for the media engine's player API.
package playback;

public final class PlayerListener implements Bundleable {
    public static final PlayerListener DEFAULT = new PlayerListener();
    public static Bundleable.Creator CREATOR;
}
