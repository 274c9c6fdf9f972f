package app.playback.events;

import analytics.AnalyticsListener;
import mediautil.ListenerSet;
import exoutil.ExoListenerSet;

/**
 * Carries one boolean to a listener. Kind 0 targets a PlayerEventListener and any other kind an
 * AnalyticsListener; target must be the matching EventTime type, or the cast throws
 * ClassCastException.
 */
public final class SwitchedEvent
        implements ListenerSet.ListenerEvent, ExoListenerSet.ExoListenerEvent {

    // Selects which listener type this event is dispatched to.
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SwitchedEvent(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
                boolean isLoading = this.flag;
                PlayerEventListener listener = (PlayerEventListener) receiver;
                // Both callbacks get the same time and flag, in this order.
                listener.onLoadingChanged(eventTime, isLoading);
                listener.onIsLoadingChanged(eventTime, isLoading);
                break;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
                boolean isLoading = this.flag;
                AnalyticsListener listener = (AnalyticsListener) receiver;
                listener.onLoadingChanged(eventTime, isLoading);
                break;
            }
        }
    }
}
