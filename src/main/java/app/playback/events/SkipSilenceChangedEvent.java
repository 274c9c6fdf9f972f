/*
 * Captures one skip-silence change so that a listener set can replay the same time and flag to
 * each listener.
 */
package app.playback.events;

import mediautil.ListenerSet;

/**
 * Delivers skipSilenceEnabled to onSkipSilenceEnabledChanged. The receiver must be a PlayerEventListener, or the cast
 * throws.
 */
public final class SkipSilenceChangedEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final boolean skipSilenceEnabled;

    /**
     * Both values are final, so every receiver gets the flag as it was when the event was built.
     */
    public SkipSilenceChangedEvent(PlayerEventListener.EventTime eventTime, boolean skipSilenceEnabled) {
        this.eventTime = eventTime;
        this.skipSilenceEnabled = skipSilenceEnabled;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onSkipSilenceEnabledChanged(this.eventTime, this.skipSilenceEnabled);
    }
}
