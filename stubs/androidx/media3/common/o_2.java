// Stand-in for the media engine's player: its commands, position and listener types.
package androidx.media3.common;

public interface o_2 {
    /** Available commands. */
    final class b_2 {
    }

    /** A playback position. */
    final class f_2 {
    }

    /** The player's own listener. */
    interface c_2 {
        void onPlayerError(n_2 error);

        void onPlaybackParametersChanged(m_2 playbackParameters);

        void onTimelineChanged(s_2 timeline, int reason);

        void onTracksChanged(u_2 trackGroups, app.media.factory.TrackSelectionArray trackSelections);
    }
}
