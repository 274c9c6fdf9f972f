/*
 * Holds one decoder-initialized report and replays it to each listener through three calls: a
 * legacy video call, a call with both times, and a legacy call with the fixed int 1.
 */
package app.playback.events;

import mediautil.ListenerSet;

/**
 * Fans one decoder event out to three PlayerEventListener callbacks, always in this order.
 */
public final class DecoderInitializedEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final String decoderName;
    public final long initializationDurationMs;
    public final long initializedTimestampMs;

    /**
     * Values are kept unchanged in final fields, so every listener gets the same data.
     */
    public DecoderInitializedEvent(
            PlayerEventListener.EventTime eventTime,
            String decoderName,
            long initializationDurationMs,
            long initializedTimestampMs) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.initializationDurationMs = initializationDurationMs;
        this.initializedTimestampMs = initializedTimestampMs;
    }

    @Override
    public final void invoke(Object receiver) {
        PlayerEventListener playerListener = (PlayerEventListener) receiver;
        // initializationDurationMs goes to all three calls, last in the second;
        // initializedTimestampMs reaches only onAudioDecoderInitializedWithTimes.
        playerListener.onVideoDecoderInitializedLegacy(this.eventTime, this.decoderName, this.initializationDurationMs);
        // The argument order differs here: the timestamp comes before the duration, unlike the
        // field order.
        playerListener.onAudioDecoderInitializedWithTimes(this.eventTime, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
        // The constant 1 is passed as it stands and does not come from the event.
        playerListener.onDecoderInitializedLegacy(this.eventTime, 1, this.decoderName, this.initializationDurationMs);
    }
}
