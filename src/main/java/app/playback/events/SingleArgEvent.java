package app.playback.events;

import mediautil.ListenerSet;

/**
 * Carries only an event time. Kind 0 calls onPlayerStateChangedLegacy and every other kind calls
 * onSeekStarted; the receiver must be a PlayerEventListener.
 */
public final class SingleArgEvent implements ListenerSet.ListenerEvent {

    // Selects which listener callback is invoked.
    public final int kind;
    public final PlayerEventListener.EventTime listener;

    public SingleArgEvent(PlayerEventListener.EventTime listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                PlayerEventListener.EventTime listener = this.listener;
                ((PlayerEventListener) receiver).onPlayerStateChangedLegacy(listener);
                break;
            }
            default: {
                PlayerEventListener.EventTime listener = this.listener;
                ((PlayerEventListener) receiver).onSeekStarted(listener);
                break;
            }
        }
    }
}
