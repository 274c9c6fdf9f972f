// Stand-in for the media engine's player API: its bundle helpers.
package util;

import android.os.Bundle;

import androidx.media3.common.d_2;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
    public static <T extends d_2> T fromNullableBundle(d_2.a_2<T> creator, Bundle bundle) {
        return bundle == null ? null : creator.fromBundle(bundle);
    }

    /** Each bundle of bundles read by creator; defaultValue when bundles is null. */
    public static List fromBundleList(d_2.a_2 creator, List<Bundle> bundles, List defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        List<Object> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(creator.fromBundle(bundle));
        }
        return new com.google.common.collect.s0_2(items.toArray());
    }

    /** Each bundle of bundles read by creator. */
    public static List fromBundleList(player.Bundleable.Creator creator, List<Bundle> bundles) {
        List<Object> items = new ArrayList<>();
        for (Bundle bundle : bundles) {
            items.add(creator.createFromBundle(bundle));
        }
        return items;
    }
}
