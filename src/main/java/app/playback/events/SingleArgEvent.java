package app.playback.events;

import mediautil.ListenerSet;

/**
 * Carries only an event time. Kind 0 calls onPlayerStateChangedLegacy and every other kind calls
 * onSeekStarted; the receiver must be a PlayerListener.
 */
public final class SingleArgEvent implements ListenerSet.ListenerEvent {

    // Selects which listener callback is invoked.
    public final int kind;
    public final PlayerListener.EventTime listener;

    public SingleArgEvent(PlayerListener.EventTime listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                PlayerListener.EventTime listener = this.listener;
                ((PlayerListener) receiver).onPlayerStateChangedLegacy(listener);
                break;
            }
            default: {
                PlayerListener.EventTime listener = this.listener;
                ((PlayerListener) receiver).onSeekStarted(listener);
                break;
            }
        }
    }
}
