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

    public final PlayerEventListener.EventTime listener;
    public final LoadEventInfo info;
    public final MediaLoadData data;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorEvent(
            PlayerEventListener.EventTime listener,
            LoadEventInfo info,
            MediaLoadData data,
            IOException error,
            boolean wasCanceled) {
        this.listener = listener;
        this.info = info;
        this.data = data;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        LoadEventInfo info = this.info;
        MediaLoadData data = this.data;
        IOException error = this.error;
        boolean wasCanceled = this.wasCanceled;
        ((PlayerEventListener) receiver).onLoadError(listener, info, data, error, wasCanceled);
    }
}
