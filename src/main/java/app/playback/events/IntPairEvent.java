package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards width and height to onSurfaceSizeChanged. Swapping them at construction swaps the
 * reported size.
 */
public final class IntPairEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final int width;
    public final int height;

    public IntPairEvent(PlayerEventListener.EventTime eventTime, int width, int height) {
        this.eventTime = eventTime;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onSurfaceSizeChanged(this.eventTime, this.width, this.height);
    }
}
