// Stand-in for the media engine's player API.
package player;

public interface PlayerBundleable {
    interface Creator {
        PlayerBundleable fromPlayerBundle(android.os.Bundle b);
    }
}
