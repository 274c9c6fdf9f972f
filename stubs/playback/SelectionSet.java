// Stand-in for the media engine's player API: a timeline snapshot, its items (windows), groups (periods) and order;
// the stand-in items and groups hold no fields.
package playback;

public abstract class SelectionSet implements Bundleable {
    public static final String KEY_ITEMS = "0", KEY_GROUPS = "1", KEY_ORDER = "2";

    /** Each bundle of bundles read by creator. */
    public static com.google.common.collect.u_2 buildList(
            Bundleable.Creator creator, java.util.List<android.os.Bundle> bundles) {
        return support.BundleConversions.fromBundles(creator, bundles);
    }

    public static final class Item implements Bundleable {
        /**
         * These creators ignore the bundle, while media3's timeline window and period creators
         * read their fields from it.
         */
        public static Bundleable.Creator CREATOR = bundle -> new Item();
    }

    public static final class Group implements Bundleable {
        public static Bundleable.Creator CREATOR = bundle -> new Group();
    }

    public static final class Snapshot extends SelectionSet {
        public final com.google.common.collect.u_2 items, groups;
        public final int[] order;

        public Snapshot(
                com.google.common.collect.u_2 items,
                com.google.common.collect.u_2 groups,
                int[] order) {
            this.items = items;
            this.groups = groups;
            this.order = order;
        }
    }
}
