/*
 * Captures a position jump, its reason and both positions so that they can be replayed to every
 * listener in a set.
 */
package app.playback.events;

import mediautil.ListenerSet;

/**
 * Makes two callbacks, always in this order. reason goes alone to onPositionDiscontinuityLegacy,
 * then last to onPositionDiscontinuity after the two o_2.f_2 positions.
 */
public final class PositionDiscontinuityEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final int reason;
    public final androidx.media3.common.o_2.f_2 oldPosition;
    public final androidx.media3.common.o_2.f_2 newPosition;

    /**
     * Both positions are stored as given and are shared by all receivers.
     */
    public PositionDiscontinuityEvent(PlayerEventListener.EventTime eventTime,
            int reason,
            androidx.media3.common.o_2.f_2 oldPosition,
            androidx.media3.common.o_2.f_2 newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener playerListener = (PlayerEventListener) receiver;
        // The legacy call goes first, so a listener that implements both methods sees the reason
        // before the positions.
        playerListener.onPositionDiscontinuityLegacy(this.eventTime, this.reason);
        // reason moves from second place in the constructor to last place here.
        playerListener.onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);
    }
}
