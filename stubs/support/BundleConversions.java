// Stand-in for the media engine's player API: its bundle-list helper.
package support;

public final class BundleConversions {
    /** Each bundle of bundles read by creator. */
    public static com.google.common.collect.u_2 fromBundles(playback.Bundleable.Creator creator,
            java.util.List<android.os.Bundle> bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.createFromBundle(bundles.get(i));
        }
        return new com.google.common.collect.s0_2(items);
    }
}
