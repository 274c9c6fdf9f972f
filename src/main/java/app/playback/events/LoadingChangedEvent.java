package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards isLoading unchanged to onIsLoadingChanged. The receiver must be a PlayerListener, or
 * the cast throws.
 */
public final class LoadingChangedEvent implements ListenerSet.ListenerEvent {

    public final PlayerListener.EventTime listener;
    public final boolean isLoading;

    public LoadingChangedEvent(PlayerListener.EventTime listener, boolean isLoading) {
        this.listener = listener;
        this.isLoading = isLoading;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerListener.EventTime listener = this.listener;
        boolean isLoading = this.isLoading;
        ((PlayerListener) receiver).onIsLoadingChanged(listener, isLoading);
    }
}
