package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards flag and reason to onPlayWhenReadyChanged as its boolean and int arguments. The
 * receiver must be a PlayerListener.
 */
public final class PlaybackFlagEvent implements ListenerSet.ListenerEvent {

    public final PlayerListener.EventTime listener;
    public final boolean flag;
    public final int reason;

    public PlaybackFlagEvent(PlayerListener.EventTime listener, boolean flag, int reason) {
        this.listener = listener;
        this.flag = flag;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerListener.EventTime listener = this.listener;
        boolean playWhenReady = this.flag;
        int playbackState = this.reason;
        ((PlayerListener) receiver).onPlayWhenReadyChanged(listener, playWhenReady, playbackState);
    }
}
