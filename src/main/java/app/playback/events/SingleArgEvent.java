package app.playback.events;

import mediautil.ListenerSet;

/**
 * Carries only an event time. Kind 0 calls onPlayerStateChangedLegacy and every other kind calls
 * onSeekStarted; the receiver must be a PlayerEventListener.
 */
public final class SingleArgEvent implements ListenerSet.ListenerEvent {

    // Selects which listener callback is invoked.
    public final int kind;
    public final PlayerEventListener.EventTime eventTime;

    public SingleArgEvent(PlayerEventListener.EventTime eventTime, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                ((PlayerEventListener) receiver).onPlayerStateChangedLegacy(this.eventTime);
                break;
            }
            default: {
                ((PlayerEventListener) receiver).onSeekStarted(this.eventTime);
                break;
            }
        }
    }
}
