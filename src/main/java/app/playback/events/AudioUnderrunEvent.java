/*
 * Captures one audio underrun report and replays it to each listener it is invoked on.
 */
package app.playback.events;

import mediautil.ListenerSet;

/**
 * Forwards bufferSize, bufferSizeMs and elapsedSinceLastFeedMs unchanged, in that order, to onAudioUnderrun.
 * The receiver must be a PlayerEventListener, or the cast fails.
 */
public final class AudioUnderrunEvent implements ListenerSet.ListenerEvent {

    public final PlayerEventListener.EventTime eventTime;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;

    /**
     * Fields are final, so one event object can be replayed to many listeners with identical
     * values.
     */
    public AudioUnderrunEvent(PlayerEventListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.eventTime = eventTime;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    /**
     * Called once for each receiver, and the event itself is never changed.
     */
    @Override
    public final void invoke(Object receiver) {
        ((PlayerEventListener) receiver).onAudioUnderrun(this.eventTime, this.bufferSize, this.bufferSizeMs, this.elapsedSinceLastFeedMs);
    }
}
