package app.playback.events;

import mediautil.ListenerSet;

/**
 * Fans one decoder event out to three PlayerEventListener callbacks, always in this order.
 */
public final class PositionChangedEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime listener;
    public final String name;
    public final long positionMs;
    public final long durationMs;

    public PositionChangedEvent(
            PlayerEventListener.EventTime listener,
            String name,
            long positionMs,
            long durationMs) {
        this.listener = listener;
        this.name = name;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener.EventTime listener = this.listener;
        String name = this.name;
        long positionMs = this.positionMs;
        long durationMs = this.durationMs;
        PlayerEventListener playerListener = (PlayerEventListener) receiver;
        // positionMs goes to all three calls, last in the second; durationMs reaches only
        // onAudioDecoderInitializedWithTimes.
        playerListener.onVideoDecoderInitializedLegacy(listener, name, positionMs);
        playerListener.onAudioDecoderInitializedWithTimes(listener, name, durationMs, positionMs);
        playerListener.onDecoderInitializedLegacy(listener, 1, name, positionMs);
    }
}
