package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards state, then positionMs, unchanged to onAudioSessionIdChanged. The receiver must be a
 * PlayerEventListener, or the cast fails.
 */
public final class IntLongEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final int state;
    public final long positionMs;

    public IntLongEvent(PlayerEventListener.EventTime listener, int state, long positionMs) {
        this.listener = listener;
        this.state = state;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        int state = this.state;
        long positionMs = this.positionMs;
        ((PlayerEventListener) receiver).onAudioSessionIdChanged(listener, state, positionMs);
    }
}
