package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards flag and reason to onPlayWhenReadyChanged as its boolean and int arguments. The
 * receiver must be a PlayerEventListener.
 */
public final class PlaybackFlagEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final boolean flag;
    public final int reason;

    public PlaybackFlagEvent(PlayerEventListener.EventTime listener, boolean flag, int reason) {
        this.listener = listener;
        this.flag = flag;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        boolean playWhenReady = this.flag;
        int playbackState = this.reason;
        ((PlayerEventListener) receiver).onPlayWhenReadyChanged(listener, playWhenReady, playbackState);
    }
}
