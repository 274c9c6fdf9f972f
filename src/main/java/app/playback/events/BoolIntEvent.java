/*
 * Replays a player state change to each listener it is invoked on; all fields are final, so every
 * receiver sees the same values.
 */
package app.playback.events;

import mediautil.ListenerSet;

/**
 * Passes playWhenReady, then playbackState, unchanged to onPlayerStateChanged. The receiver must be a
 * PlayerEventListener.
 */
public final class BoolIntEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final boolean playWhenReady;
    /**
     * No range check is applied; any int reaches the listener.
     */
    public final int playbackState;

    public BoolIntEvent(PlayerEventListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
        this.eventTime = eventTime;
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onPlayerStateChanged(this.eventTime, this.playWhenReady, this.playbackState);
    }
}
