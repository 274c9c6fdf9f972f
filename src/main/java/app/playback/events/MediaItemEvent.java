package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards mediaItem and reason unchanged to onMediaItemTransition. The receiver must be a
 * PlayerEventListener, or the cast throws.
 */
public final class MediaItemEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final androidx.media3.common.j_2 mediaItem;
    public final int reason;

    public MediaItemEvent(PlayerEventListener.EventTime eventTime, androidx.media3.common.j_2 mediaItem, int reason) {
        this.eventTime = eventTime;
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onMediaItemTransition(this.eventTime, this.mediaItem, this.reason);
    }
}
