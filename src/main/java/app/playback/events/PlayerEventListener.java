/*
 * Declares the callbacks a playback listener receives, each taking an EventTime that places the
 * event on the timeline. Several deprecated methods carry the same event as a newer one with fewer
 * or unpacked arguments, and the task classes in this package call a newer method and a deprecated
 * one back to back, so listeners built on either form see the event. EventTime is an immutable
 * value compared field by field, and EventSet pairs a set of event flags with the EventTime of
 * each flag. The interface declares no default methods, so an implementation must supply every
 * one.
 */
package app.playback.events;

import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import base.ObjectUtils;
import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;
import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaSource;
import app.media.factory.TrackSelectionArray;

public interface PlayerEventListener {
    void onAudioInputFormatChanged(EventTime eventTime, androidx.media3.common.h_2 format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onLoadError(EventTime eventTime,
                     LoadEventInfo loadEventInfo,
                     MediaLoadData mediaLoadData,
                     IOException error,
                     boolean wasCanceled);

    /**
     * Takes the size already split into width, height, rotation and pixel ratio rather than as one
     * object.
     */
    @Deprecated
    void onVideoSizeChangedLegacy(EventTime eventTime, int width, int height, int rotation, float ratio);

    @Deprecated
    void onPositionDiscontinuityLegacy(EventTime eventTime, int reason);

    /**
     * TimedEventForwarder mode 0 supplies timeMs and count unchanged.
     */
    void onDroppedVideoFrames(EventTime eventTime, long timeMs, int count);

    void onVideoInputFormatChanged(EventTime eventTime, androidx.media3.common.h_2 format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

    void onTracksChanged(EventTime eventTime, androidx.media3.common.x_2 tracks);

    void onLoadCompleted(EventTime eventTime, MediaLoadData mediaLoadData);

    void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onIsLoadingChanged(EventTime eventTime, boolean isLoading);

    void onPlaybackParametersChanged(EventTime eventTime, androidx.media3.common.m_2 playbackParameters);

    void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled);

    void onMetadata(EventTime eventTime, Metadata metadata);

    void onSurfaceSizeChanged(EventTime eventTime, int width, int height);

    void onAudioSinkError(EventTime eventTime, Exception error);

    @Deprecated
    void onAudioInputFormatChangedLegacy(EventTime eventTime, androidx.media3.common.h_2 format);

    void onAudioDecoderInitializedWithTimes(EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs);

    /**
     * MultiEventTask mode 1 calls this with track type 1 right after the two audio format
     * callbacks.
     */
    @Deprecated
    void onDecoderInputFormatChanged(EventTime eventTime, int trackType, androidx.media3.common.h_2 format);

    void onVideoSizeChanged(EventTime eventTime, androidx.media3.common.k_2 videoSize);

    void onPlaybackStateChanged(EventTime eventTime, int playbackState);

    @Deprecated
    void onSeekProcessed(EventTime eventTime);

    void onPlayerReleased(EventTime eventTime);

    @Deprecated
    void onAudioDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializedTimestampMs);

    void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onEvents(androidx.media3.common.o_2 player, EventSet events);

    /**
     * ErrorCallbackTask mode 0 feeds this the same counters object it just passed to
     * onAudioEnabled.
     */
    @Deprecated
    void onDecoderEnabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    void onRepeatModeChanged(EventTime eventTime, int repeatMode);

    void onAvailableCommandsChanged(EventTime eventTime, androidx.media3.common.o_2.b_2 availableCommands);

    @Deprecated
    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate);

    void onVideoDecoderInitialized(EventTime eventTime, String decoderName);

    @Deprecated
    void onMediaLoadStartedLegacy(EventTime eventTime, androidx.media3.common.u_2 mediaItem, TrackSelectionArray trackSelections);

    @Deprecated
    void onPlayerStateChangedLegacy(EventTime eventTime);

    void onTimelineChanged(EventTime eventTime, int reason);

    void onAudioUnderrun(EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    void onAudioCodecError(EventTime eventTime, Exception error);

    /**
     * output is untyped; EventForwarder passes it through unchanged together with the render time.
     */
    void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs);

    void onAudioDecoderInitialized(EventTime eventTime, String decoderName);

    void onTrackParametersChanged(EventTime eventTime, androidx.media3.common.y_2 parameters);

    void onVideoCodecError(EventTime eventTime, Exception error);

    void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onDrmSessionAcquired(EventTime eventTime, int state);

    void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onPositionDiscontinuity(EventTime eventTime, androidx.media3.common.o_2.f_2 oldPosition, androidx.media3.common.o_2.f_2 newPosition, int reason);

    void onVideoDecoderInitializedWithTimes(EventTime eventTime,
                                            String decoderName,
                                            long initializedTimestampMs,
                                            long initializationDurationMs);

    void onDrmSessionManagerError(EventTime eventTime, Exception error);

    void onDrmKeysLoaded(EventTime eventTime);

    void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs);

    @Deprecated
    void onDecoderInitializedLegacy(EventTime eventTime, int trackType, String decoderName, long initializedTimestampMs);

    void onVolumeChanged(EventTime eventTime, float volume);

    void onDrmKeysRestored(EventTime eventTime);

    @Deprecated
    void onRenderedFirstFrameLegacy(EventTime eventTime);

    void onMediaItemTransition(EventTime eventTime, @Nullable androidx.media3.common.j_2 mediaItem, int reason);

    void onUpstreamDiscarded(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData);

    void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason);

    /**
     * Overloaded by a four-argument form; a call binds to one of the two by argument count and
     * types.
     */
    void onDroppedFrames(EventTime eventTime, int count, long elapsedMs);

    void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled);

    void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters);

    void onDrmKeysRemoved(EventTime eventTime);

    @Deprecated
    void onVideoDecoderInitializedLegacy(EventTime eventTime, String decoderName, long initializedTimestampMs);

    void onPlaybackError(EventTime eventTime, androidx.media3.common.n_2 error);

    void onSeekStarted(EventTime eventTime);

    @Deprecated
    void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState);

    void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters);

    /**
     * PlayerEventTask passes track type 1 after an audio disable and ResultCallbackTask passes 2
     * after a video disable, both with the counters from the preceding call.
     */
    @Deprecated
    void onDecoderDisabled(EventTime eventTime, int trackType, DecoderCounters decoderCounters);

    @Deprecated
    void onVideoInputFormatChangedDeprecated(EventTime eventTime, androidx.media3.common.h_2 format);

    void onAudioSessionIdChanged(EventTime eventTime, int state, long positionMs);

    void onDroppedFrames(EventTime eventTime, int index, long positionMs, long bufferedMs);

    void onDecoderReleased(EventTime eventTime, String decoderName);

    void onPlaybackSuppressionReasonChanged(EventTime eventTime, int reason);

    void onError(EventTime eventTime, Exception error);

    /**
     * Snapshot for one event: the timeline, window and period the event refers to, plus the
     * player's current timeline, window and period, which are stored separately and can differ,
     * along with the buffered positions.
     */
    public final class EventTime {
        public final long realtimeMs;
        public final androidx.media3.common.s_2 timeline;
        public final int windowIndex;
        /**
         * May be null; hashCode takes it through Arrays.hashCode, which hashes a null element as
         * 0.
         */
        @Nullable
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long eventPositionMs;
        public final androidx.media3.common.s_2 currentTimeline;
        public final int currentWindowIndex;
        @Nullable
        public final MediaSource.MediaPeriodId currentMediaPeriodId;
        public final long bufferedPositionMs;
        public final long totalBufferedDurationMs;

        public EventTime(long realtimeMs,
                         androidx.media3.common.s_2 timeline,
                         int windowIndex,
                         @Nullable MediaSource.MediaPeriodId mediaPeriodId,
                         long eventPositionMs,
                         androidx.media3.common.s_2 currentTimeline,
                         int currentWindowIndex,
                         @Nullable MediaSource.MediaPeriodId currentMediaPeriodId,
                         long bufferedPositionMs,
                         long totalBufferedDurationMs) {
            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPositionMs = eventPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.bufferedPositionMs = bufferedPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        /**
         * Returns true at once for the same reference and false for null or another class.
         * Otherwise the six numeric fields are compared first, so a differing realtimeMs decides
         * the result without calling ObjectUtils.equal, and any single mismatch gives false.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (other != null) {
                    if (EventTime.class == other.getClass()) {
                        EventTime eventTime = (EventTime) other;
                        // Read the ternary as: any mismatch gives false, otherwise true.
                        return this.realtimeMs != eventTime.realtimeMs || this.windowIndex != eventTime.windowIndex || this.eventPositionMs != eventTime.eventPositionMs || this.currentWindowIndex != eventTime.currentWindowIndex || this.bufferedPositionMs != eventTime.bufferedPositionMs || this.totalBufferedDurationMs != eventTime.totalBufferedDurationMs || !ObjectUtils.equal(this.timeline, eventTime.timeline) || !ObjectUtils.equal(this.mediaPeriodId, eventTime.mediaPeriodId) || !ObjectUtils.equal(this.currentTimeline, eventTime.currentTimeline) || !ObjectUtils.equal(this.currentMediaPeriodId, eventTime.currentMediaPeriodId) ? false : true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boxes the same ten fields that equals compares, so instances that are equal hash
            // alike.
            Object[] values = {Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.bufferedPositionMs), Long.valueOf(this.totalBufferedDurationMs)};
            return Arrays.hashCode(values);
        }
    }

    /**
     * Holds the flags of events that happened together, with the EventTime for each.
     */
    public final class EventSet {
        public final androidx.media3.common.g_2 eventFlags;
        public final SparseArray<EventTime> eventTimes;

        public EventSet(androidx.media3.common.g_2 eventFlags, SparseArray<EventTime> eventTimes) {
            // Builds a new SparseArray holding only the entries of eventTimes whose keys come from
            // eventFlags, so later changes to the caller's array do not reach this set.
            SparseArray<EventTime> eventTimesCopy = new SparseArray<>(eventFlags.b());
            for (int i = 0; i < eventFlags.b(); i++) {
                int event = eventFlags.a(i);
                EventTime eventTime = eventTimes.get(event);
                // Every flagged event must have a time; a missing one makes the constructor throw
                // a NullPointerException.
                Objects.requireNonNull(eventTime);
                // SparseArray.append is cheap when keys arrive in ascending order and falls back
                // to an ordinary sorted insert when they do not.
                eventTimesCopy.append(event, eventTime);
            }
            this.eventFlags = eventFlags;
            this.eventTimes = eventTimesCopy;
        }
    }
}
