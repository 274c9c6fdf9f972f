package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards windowIndex, positionMs and durationMs unchanged, in that order, to onAudioUnderrun.
 * The receiver must be a PlayerEventListener, or the cast fails.
 */
public final class SeekEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    public SeekEvent(PlayerEventListener.EventTime listener, int windowIndex, long positionMs, long durationMs) {
        this.listener = listener;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        int windowIndex = this.windowIndex;
        long id = this.positionMs;
        long userId = this.durationMs;
        ((PlayerEventListener) receiver).onAudioUnderrun(listener, windowIndex, id, userId);
    }
}
