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
