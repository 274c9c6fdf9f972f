package app.playback.events;

import mediautil.ListenerSet;

/**
 * Makes two callbacks, always in this order. index goes alone to onAudioSessionIdLegacy, then last
 * to onPositionDiscontinuity after the two o_2.f_2 values.
 */
public final class PlaylistEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final int index;
    public final androidx.media3.common.o_2.f_2 oldFormat;
    public final androidx.media3.common.o_2.f_2 newFormat;

    public PlaylistEvent(PlayerEventListener.EventTime listener,
            int index,
            androidx.media3.common.o_2.f_2 oldFormat,
            androidx.media3.common.o_2.f_2 newFormat) {
        this.listener = listener;
        this.index = index;
        this.oldFormat = oldFormat;
        this.newFormat = newFormat;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        int audioSessionId = this.index;
        androidx.media3.common.o_2.f_2 oldPosition = this.oldFormat;
        androidx.media3.common.o_2.f_2 newPosition = this.newFormat;
        PlayerEventListener playerListener = (PlayerEventListener) receiver;
        playerListener.onAudioSessionIdLegacy(listener, audioSessionId);
        playerListener.onPositionDiscontinuity(listener, oldPosition, newPosition, audioSessionId);
    }
}
