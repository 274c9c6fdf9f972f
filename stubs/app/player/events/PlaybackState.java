// Stand-in for the media engine's playback info snapshot (the fields its player events read).
package app.player.events;

public final class PlaybackState {
    public final androidx.media3.common.n_2 playbackError;
    public final androidx.media3.common.m_2 playbackParameters;
    public final androidx.media3.common.s_2 timeline;
    public final androidx.media3.common.u_2 trackGroups;

    public PlaybackState(androidx.media3.common.n_2 playbackError, androidx.media3.common.m_2 playbackParameters,
            androidx.media3.common.s_2 timeline, androidx.media3.common.u_2 trackGroups) {
        this.playbackError = playbackError;
        this.playbackParameters = playbackParameters;
        this.timeline = timeline;
        this.trackGroups = trackGroups;
    }
}
