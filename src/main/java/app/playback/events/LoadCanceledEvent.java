/*
 * Captures a cancelled load's time, info and media data so that a listener set can replay them to
 * each of its listeners.
 */
package app.playback.events;

import source.LoadEventInfo;
import source.MediaLoadData;
import mediautil.ListenerSet;

/**
 * Forwards a cancelled load to onLoadCanceled with all three fields unchanged; the receiver must
 * be a PlayerEventListener or the cast throws.
 */
public final class LoadCanceledEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    /**
     * Stores the references as given, so every listener shares the same info and data objects.
     */
    public LoadCanceledEvent(PlayerEventListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data) {
        this.eventTime = eventTime;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onLoadCanceled(this.eventTime, this.info, this.data);
    }
}
