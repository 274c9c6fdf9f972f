/*
 * Holds an event time, a render output and an elapsed time so the first-frame event can be
 * replayed later to each listener in a set.
 */
package app.playback.events;

import common.ListenerSet;

public final class EventForwarder implements ListenerSet.ListenerEvent {
    public final PlayerEventListener.EventTime eventTime;
    public final Object payload;
    public final long elapsedMs;

    public EventForwarder(PlayerEventListener.EventTime eventTime, Object payload, long elapsedMs) {
        this.eventTime = eventTime;
        this.payload = payload;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Each listener passed in must be a PlayerEventListener, or the cast throws.
     */
    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener) listener).onRenderedFirstFrame(this.eventTime, this.payload, this.elapsedMs);
    }
}
