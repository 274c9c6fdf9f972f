package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards first and second as width and height to onSurfaceSizeChanged. Swapping them at
 * construction swaps the reported size.
 */
public final class IntPairEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final int first;
    public final int second;

    public IntPairEvent(PlayerEventListener.EventTime listener, int first, int second) {
        this.listener = listener;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        int width = this.first;
        int height = this.second;
        ((PlayerEventListener) receiver).onSurfaceSizeChanged(listener, width, height);
    }
}
