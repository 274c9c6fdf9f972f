package component;

import app.tracking.event.TrackEvent;

/**
 * Base of the SDK's pipeline parts. Trackers override processEvent to build an event's payload;
 * the dispatch strategy overrides handle; senders override trackEvent.
 */
public class BaseComponent {

    public TrackEvent process(TrackEvent event) {
        return processEvent(event);
    }

    public TrackEvent processEvent(TrackEvent event) {
        return event;
    }

    public TrackEvent processEventKeepingFlag(TrackEvent event) {
        return processEvent(event);
    }

    public void handle(TrackEvent event) {
        trackEvent(event);
    }

    public void trackEvent(TrackEvent event) {
    }
}
