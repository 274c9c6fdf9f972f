package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards state, then positionMs, unchanged to onAudioSessionIdChanged. The receiver must be a
 * PlayerListener, or the cast fails.
 */
public final class IntLongEvent implements ListenerSet.ListenerEvent {

    public final PlayerListener.EventTime listener;
    public final int state;
    public final long positionMs;

    public IntLongEvent(PlayerListener.EventTime listener, int state, long positionMs) {
        this.listener = listener;
        this.state = state;
        this.positionMs = positionMs;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerListener.EventTime listener = this.listener;
        int state = this.state;
        long positionMs = this.positionMs;
        ((PlayerListener) receiver).onAudioSessionIdChanged(listener, state, positionMs);
    }
}
