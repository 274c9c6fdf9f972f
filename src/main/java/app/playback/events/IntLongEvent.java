package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards state, then positionMs, unchanged to onAudioSessionIdChanged. The receiver must be a
 * PlayerEventListener, or the cast fails.
 */
public final class IntLongEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final int state;
    public final long positionMs;

    public IntLongEvent(PlayerEventListener.EventTime eventTime, int state, long positionMs) {
        this.eventTime = eventTime;
        this.state = state;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onAudioSessionIdChanged(this.eventTime, this.state, this.positionMs);
    }
}
