// Stand-in for the second player copy's analytics listener: the callbacks its events make, the event time
// and the events one iteration delivered.
package analytics;

import android.util.SparseArray;

import java.util.List;

import codec.CodecCounters;
import exoutil.EventFlags;

public interface AnalyticsListener {
    void onVideoSizeChanged(EventTime eventTime, video.VideoSize videoSize);

    void onVideoSizeChangedLegacy(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onPlaybackParametersChanged(EventTime eventTime, player.PlaybackParameters playbackParameters);

    void onTrackSelectionParametersChanged(EventTime eventTime, selection.TrackSelectionParameters parameters);

    void onVideoEnabled(EventTime eventTime, CodecCounters counters);

    void onAudioEnabled(EventTime eventTime, CodecCounters counters);

    void onDecoderEnabled(EventTime eventTime, int trackType, CodecCounters counters);

    void onEvents(exoplayer.Player player, Events events);

    void onSupportedTracksChanged(EventTime eventTime, exoplayer.SupportedTracks supportedTracks);

    void onFormatSupportChanged(EventTime eventTime, tracks.FormatSupport formatSupport);

    void onDeviceInfoChanged(EventTime eventTime, exoplayer.DeviceInfo deviceInfo);

    void onAvailableCommandsChanged(EventTime eventTime, player.Player.Commands availableCommands);

    void onCues(EventTime eventTime, List cues);

    void onAudioCodecError(EventTime eventTime, Exception error);

    void onLoadingChanged(EventTime eventTime, boolean isLoading);

    void onDecoderReleased(EventTime eventTime, String decoderName);

    void onMetadata(EventTime eventTime, com.google.android.exoplayer2.metadata.Metadata metadata);

    void onPlayerError(EventTime eventTime, exoplayer.PlaybackException error);

    void onEvent(EventTime eventTime);

    void onValueChanged(EventTime eventTime, int value);

    void onError(EventTime eventTime, Exception error);

    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    /** The events of one iteration, each with the time it was last raised at. */
    final class Events {
        public final EventFlags flags;
        public final SparseArray<EventTime> eventTimes;

        public Events(EventFlags flags, SparseArray<EventTime> eventTimes) {
            this.flags = flags;
            this.eventTimes = new SparseArray<>(flags.size());
            for (int i = 0; i < flags.size(); i++) {
                int event = flags.get(i);
                this.eventTimes.append(event, java.util.Objects.requireNonNull(eventTimes.get(event)));
            }
        }
    }
}
