// Stand-in for the media engine's player API.
package exocore;

public interface BundleableItem {
    interface Creator {
        BundleableItem fromLegacyBundle(android.os.Bundle b);
    }
}
