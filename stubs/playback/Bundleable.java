// Stand-in for the media engine's player API, "playback" naming: one type with player.Bundleable.
package playback;

public interface Bundleable extends player.Bundleable {
    interface Creator extends player.Bundleable.Creator {
        @Override
        Bundleable createFromBundle(android.os.Bundle bundle);
    }
}
