package app.playback.events;

import mediautil.ListenerSet;

/**
 * Delivers flag to onSkipSilenceChanged. The receiver must be a PlayerListener, or the cast
 * throws.
 */
public final class PlayingChangedEvent implements ListenerSet.ListenerEvent {

    public final PlayerListener.EventTime listener;
    public final boolean flag;

    public PlayingChangedEvent(PlayerListener.EventTime listener, boolean flag) {
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerListener.EventTime listener = this.listener;
        boolean skipSilenceEnabled = this.flag;
        ((PlayerListener) receiver).onSkipSilenceChanged(listener, skipSilenceEnabled);
    }
}
