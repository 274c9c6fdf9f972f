// Stand-in for the media engine's player API: the bundleable type and its creator. The "playback" naming of
// the same API (playback.Bundleable) extends it, so a creator of either naming is this one type.
package player;

public interface Bundleable {
    interface Creator<T> {
        T createFromBundle(android.os.Bundle bundle);
    }
}
