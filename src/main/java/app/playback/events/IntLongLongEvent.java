/*
 * Immutable event that delivers a dropped-frame report to each PlayerEventListener it is invoked
 * with.
 */
package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards index, positionMs and bufferedMs unchanged, in that order, to onDroppedFrames.
 */
public final class IntLongLongEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final int index;
    public final long positionMs;
    public final long bufferedMs;

    /**
     * No validation happens here: zero or negative values are forwarded as given.
     */
    public IntLongLongEvent(PlayerEventListener.EventTime eventTime, int index, long positionMs, long bufferedMs) {
        this.eventTime = eventTime;
        this.index = index;
        this.positionMs = positionMs;
        this.bufferedMs = bufferedMs;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onDroppedFrames(this.eventTime, this.index, this.positionMs, this.bufferedMs);
    }
}
