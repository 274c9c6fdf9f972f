package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards isLoading unchanged to onIsLoadingChanged. The receiver must be a PlayerEventListener, or
 * the cast throws.
 */
public final class LoadingChangedEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final boolean isLoading;

    public LoadingChangedEvent(PlayerEventListener.EventTime eventTime, boolean isLoading) {
        this.eventTime = eventTime;
        this.isLoading = isLoading;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onIsLoadingChanged(this.eventTime, this.isLoading);
    }
}
