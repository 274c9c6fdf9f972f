// Stand-in for the media engine's player API, "exo" naming: its bundle-list helper.
package exoutil;

public final class BundleLists {
    /** Each bundle of bundles read by creator. */
    public static com.google.common.collect.u_2 fromBundleList(exocore.BundleableItem.Creator creator,
            java.util.List<android.os.Bundle> bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = creator.fromLegacyBundle(bundles.get(i));
        }
        return new com.google.common.collect.s0_2(items);
    }
}
