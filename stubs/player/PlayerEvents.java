// Stand-in for the media engine's player API.
package player;

public final class PlayerEvents {
    public interface Listener {
        void onPlayerError(PlaybackFailure e);

        default void onRenderedFirstFrame() {
        }
    }
}
