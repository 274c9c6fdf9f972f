package app.playback.events;

import source.LoadEventInfo;
import source.MediaLoadData;
import mediautil.ListenerSet;

/**
 * Forwards a cancelled load to onLoadCanceled with all three fields unchanged; the receiver must
 * be a PlayerEventListener or the cast throws.
 */
public final class TrackSelectionEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final LoadEventInfo info;
    public final MediaLoadData data;

    public TrackSelectionEvent(PlayerEventListener.EventTime listener, LoadEventInfo info, MediaLoadData data) {
        this.listener = listener;
        this.info = info;
        this.data = data;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        LoadEventInfo info = this.info;
        MediaLoadData data = this.data;
        ((PlayerEventListener) receiver).onLoadCanceled(listener, info, data);
    }
}
