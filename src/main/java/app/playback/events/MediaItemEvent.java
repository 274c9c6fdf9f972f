package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards mediaItem and reason unchanged to onMediaItemTransition. The receiver must be a
 * PlayerEventListener, or the cast throws.
 */
public final class MediaItemEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final androidx.media3.common.j_2 mediaItem;
    public final int reason;

    public MediaItemEvent(PlayerEventListener.EventTime listener, androidx.media3.common.j_2 mediaItem, int reason) {
        this.listener = listener;
        this.mediaItem = mediaItem;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        androidx.media3.common.j_2 mediaItem = this.mediaItem;
        int reason = this.reason;
        ((PlayerEventListener) receiver).onMediaItemTransition(listener, mediaItem, reason);
    }
}
