// Stand-in for the media engine's player API: the tracks' group (a track group with each track's support and
// selection state).
package player;

public final class CoroutineDispatcher {
    public static final class Group implements Bundleable {
        public static final String FIELD_TRACK_GROUP = "0", FIELD_TRACK_SUPPORT = "1", FIELD_TRACK_SELECTED = "2",
                FIELD_ADAPTIVE_SUPPORTED = "3";
        public final source.TrackGroup mediaTrackGroup;
        public final boolean adaptiveSupported;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        /**
         * Unlike media3's Tracks.Group, array lengths go unchecked, the arrays are not copied, and
         * adaptive support stays set for a single track.
         */
        public Group(source.TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.adaptiveSupported = adaptiveSupported;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }
    }
}
