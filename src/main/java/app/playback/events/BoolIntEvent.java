package app.playback.events;

import mediautil.ListenerSet;

/**
 * Passes flag, then count, unchanged to onPlayerStateChanged. The receiver must be a
 * PlayerEventListener.
 */
public final class BoolIntEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final boolean flag;
    public final int count;

    public BoolIntEvent(PlayerEventListener.EventTime listener, boolean flag, int count) {
        this.listener = listener;
        this.flag = flag;
        this.count = count;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        boolean shuffleModeEnabled = this.flag;
        int playbackState = this.count;
        ((PlayerEventListener) receiver).onPlayerStateChanged(listener, shuffleModeEnabled, playbackState);
    }
}
