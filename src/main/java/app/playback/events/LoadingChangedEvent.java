package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards isLoading unchanged to onIsLoadingChanged. The receiver must be a PlayerEventListener, or
 * the cast throws.
 */
public final class LoadingChangedEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final boolean isLoading;

    public LoadingChangedEvent(PlayerEventListener.EventTime listener, boolean isLoading) {
        this.listener = listener;
        this.isLoading = isLoading;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        boolean isLoading = this.isLoading;
        ((PlayerEventListener) receiver).onIsLoadingChanged(listener, isLoading);
    }
}
