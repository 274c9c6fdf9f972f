// Stand-in for the media engine's player API, "exo" naming: the track selector's selection override.
package exotrack;

public final class TrackSelector {
    public static final class SelectionOverride implements exocore.BundleableItem {
        public static final String KEY_GROUP_INDEX = "0", KEY_TRACKS = "1", KEY_TYPE = "2";
        public final int groupIndex, type;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.type = type;
        }
    }
}
