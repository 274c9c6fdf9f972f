// Stand-in for the media engine's player: its commands, position and listener types.
package androidx.media3.common;

public interface o_2 {
    /** Available commands. */
    final class b_2 implements d_2 {
        public static final b_2 t = new b_2(new g_2(new android.util.SparseBooleanArray(), null), null);
        public final g_2 flags;

        public b_2(g_2 flags, Object unused) {
            this.flags = flags;
        }
    }

    /** A playback position. */
    final class f_2 implements d_2 {
        public final Object windowUid, periodUid;
        public final int mediaItemIndex, periodIndex, adGroupIndex, adIndexInAdGroup;
        public final j_2 mediaItem;
        public final long positionMs, contentPositionMs;

        public f_2() {
            this(null, 0, null, null, 0, 0, 0, -1, -1);
        }

        public f_2(Object windowUid, int mediaItemIndex, j_2 mediaItem, Object periodUid, int periodIndex,
                long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.mediaItemIndex = mediaItemIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }

        public android.os.Bundle toBundle() {
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putInt(a(0), mediaItemIndex);
            bundle.putInt(a(2), periodIndex);
            bundle.putLong(a(3), positionMs);
            bundle.putLong(a(4), contentPositionMs);
            bundle.putInt(a(5), adGroupIndex);
            bundle.putInt(a(6), adIndexInAdGroup);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof f_2)) {
                return false;
            }
            f_2 other = (f_2) o;
            return mediaItemIndex == other.mediaItemIndex && periodIndex == other.periodIndex
                    && positionMs == other.positionMs && contentPositionMs == other.contentPositionMs
                    && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup
                    && java.util.Objects.equals(mediaItem, other.mediaItem)
                    && java.util.Objects.equals(windowUid, other.windowUid)
                    && java.util.Objects.equals(periodUid, other.periodUid);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(mediaItemIndex, periodIndex, positionMs, contentPositionMs);
        }
    }

    /** The player's own listener. */
    interface c_2 {
        void onPlayerError(n_2 error);

        void onPlaybackParametersChanged(m_2 playbackParameters);

        void onTimelineChanged(s_2 timeline, int reason);

        void onTracksChanged(u_2 trackGroups, app.media.factory.TrackSelectionArray trackSelections);

        default void onSeekProcessed() {
        }
    }
}
