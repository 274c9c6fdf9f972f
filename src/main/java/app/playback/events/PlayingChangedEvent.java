package app.playback.events;

import mediautil.ListenerSet;

/**
 * Delivers flag to onSkipSilenceEnabledChanged. The receiver must be a PlayerEventListener, or the cast
 * throws.
 */
public final class PlayingChangedEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final boolean flag;

    public PlayingChangedEvent(PlayerEventListener.EventTime listener, boolean flag) {
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        boolean skipSilenceEnabled = this.flag;
        ((PlayerEventListener) receiver).onSkipSilenceEnabledChanged(listener, skipSilenceEnabled);
    }
}
