/*
 * Immutable event that replays a play-when-ready change and its reason code to every
 * PlayerEventListener it is invoked on.
 */
package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards playWhenReady and reason unchanged to onPlayWhenReadyChanged. The receiver must be a
 * PlayerEventListener.
 */
public final class PlaybackFlagEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final boolean playWhenReady;
    /**
     * Forwarded as given, with no range check on the reason code.
     */
    public final int reason;

    public PlaybackFlagEvent(PlayerEventListener.EventTime eventTime, boolean playWhenReady, int reason) {
        this.eventTime = eventTime;
        this.playWhenReady = playWhenReady;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onPlayWhenReadyChanged(this.eventTime, this.playWhenReady, this.reason);
    }
}
