package app.playback.events;

import loading.LoadEventInfo;
import loading.MediaLoadData;
import mediautil.ListenerSet;

/**
 * Forwards a cancelled load to onLoadCanceled with all three fields unchanged; the receiver must
 * be a PlayerListener or the cast throws.
 */
public final class TrackSelectionEvent implements ListenerSet.ListenerEvent {

    public final PlayerListener.EventTime listener;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    public TrackSelectionEvent(PlayerListener.EventTime listener, LoadEventInfo info, MediaLoadData data) {
        this.listener = listener;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerListener.EventTime listener = this.listener;
        LoadEventInfo info = this.info;
        MediaLoadData data = this.data;
        ((PlayerListener) receiver).onLoadCanceled(listener, info, data);
    }
}
