// Stand-in for the media engine's player API.
package player;

public interface PlayerBundleable extends Bundleable {
    interface Creator {
        PlayerBundleable fromPlayerBundle(android.os.Bundle b);
    }
}
