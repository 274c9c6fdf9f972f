package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards index, positionMs and bufferedMs to onDroppedFrames in that order. The local names
 * differ, but the values pass through unchanged.
 */
public final class IntLongLongEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final int index;
    public final long positionMs;
    public final long bufferedMs;

    public IntLongLongEvent(PlayerEventListener.EventTime listener, int index, long positionMs, long bufferedMs) {
        this.listener = listener;
        this.index = index;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        int index = this.index;
        long id = this.positionMs;
        long userId = this.bufferedMs;
        ((PlayerEventListener) receiver).onDroppedFrames(listener, index, id, userId);
    }
}
