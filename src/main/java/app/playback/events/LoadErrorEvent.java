package app.playback.events;

import java.io.IOException;

import source.LoadEventInfo;
import source.MediaLoadData;
import mediautil.ListenerSet;

/**
 * Forwards a load failure to onLoadError with all five fields unchanged, including whether the
 * load was cancelled. The receiver must be a PlayerEventListener, otherwise the cast throws.
 */
public final class LoadErrorEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final LoadEventInfo info;
    public final MediaLoadData data;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorEvent(
            PlayerEventListener.EventTime eventTime,
            LoadEventInfo info,
            MediaLoadData data,
            IOException error,
            boolean wasCanceled) {
        this.eventTime = eventTime;
        this.info = info;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onLoadError(this.eventTime, this.info, this.data, this.error, this.wasCanceled);
    }
}
