/*
 * Verifies that event objects, queued on a listener set and flushed, produce the exact listener
 * callbacks expected, with their arguments in order. Dynamic proxies record every invocation into
 * calls. Each raise pairs one event with the calls it must cause. flushThrough queues event i
 * under flag i, flushes, and compares the recorded prefix with expected. The collector tests then
 * check the single trailing onEvents call, which carries the player and an event set with one
 * entry per flag. Every flag therefore needs an entry in eventTimes before flushing, and the
 * second test shows that a missing entry fails the flush. JUnit creates a fresh instance per test,
 * so the three lists start empty each time.
 */
package app.playback.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.media3.common.h_2;
import androidx.media3.common.o_2;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;
import app.media.factory.TrackSelectionArray;
import app.player.events.PlaybackState;
import app.player.events.PlayerEventRelay;
import app.player.events.TrackEventRelay;
import decoder.DecoderCounters;
import decoder.DecoderReuseEvaluation;
import mediautil.ListenerSet;
import source.LoadEventInfo;
import source.MediaLoadData;

/** Each event, queued on the player's listener set and flushed, reaches the registered listener with its arguments. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEventForwardingTest {
    /**
     * One entry per proxy invocation, in invocation order. Each entry holds the method name
     * followed by its arguments.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    private final List<List<Object>> expected = new ArrayList<>();
    private final List<ListenerSet.ListenerEvent> events = new ArrayList<>();

    private Object recorder(Class<?>... types) {
        // The handler always returns null, so recorded listeners can only be driven through
        // methods returning void or a reference type.
        return Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            // args is null for a method with no parameters; the record is then just the name.
            if (args != null) {
                call.addAll(Arrays.asList(args));
            }
            calls.add(call);
            return null;
        });
    }

    /**
     * One event may cause several callbacks. They are appended in the listed order, and the
     * comparison is order-sensitive.
     */
    private void raise(ListenerSet.ListenerEvent event, Object[]... expectedCalls) {
        events.add(event);
        for (Object[] call : expectedCalls) {
            expected.add(Arrays.asList(call));
        }
    }

    /**
     * Lets several expected calls be written as separate Object[] arguments to raise.
     */
    private static Object[] call(Object... parts) {
        return parts;
    }

    private void flushThrough(ListenerSet listeners) {
        // The flag of each event equals its position in events, which is why each test fills
        // eventTimes with keys 0 to size minus 1.
        for (int i = 0; i < events.size(); i++) {
            listeners.queueEvent(i, events.get(i));
        }
        listeners.flushEvents();
        // Only the prefix is compared, because collectors append an onEvents call after the
        // per-event callbacks.
        assertEquals(expected, calls.subList(0, expected.size()));
    }

    @Test
    public void playerEventsReachThePlayerEventListenerThenOnEvents() {
        // The player proxy records nothing and returns null. Only its identity is checked, in the
        // onEvents call.
        o_2 player = (o_2) recorderFree(o_2.class);
        EventCollector collector = new EventCollector(player);
        collector.listeners.add(recorder(PlayerEventListener.class));
        PlayerEventListener.EventTime et = collector.currentEventTime();
        Object output = new Object();
        LoadEventInfo info = new LoadEventInfo();
        MediaLoadData data = new MediaLoadData();
        IOException ioError = new IOException("load");
        Exception error = new Exception("codec");
        h_2 format = new h_2();
        DecoderCounters counters = new DecoderCounters();
        DecoderReuseEvaluation evaluation = new DecoderReuseEvaluation();
        androidx.media3.common.j_2 item = new androidx.media3.common.j_2();
        o_2.f_2 oldPosition = new o_2.f_2();
        o_2.f_2 newPosition = new o_2.f_2();
        androidx.media3.common.u_2 groups = new androidx.media3.common.u_2();
        TrackSelectionArray selections = new TrackSelectionArray();
        androidx.media3.common.n_2 playbackError = new androidx.media3.common.n_2();
        androidx.media3.common.m_2 parameters = new androidx.media3.common.m_2();
        o_2.b_2 commands = o_2.b_2.t;
        androidx.media3.common.x_2 tracks = androidx.media3.common.x_2.t;

        // Every event passes its event time through unchanged as the first callback argument.
        raise(new EventForwarder(et, output, 7L), call("onRenderedFirstFrame", et, output, 7L));
        raise(new BoolIntEvent(et, true, 3), call("onPlayerStateChanged", et, true, 3));
        raise(new IntLongEvent(et, 4, 50L), call("onAudioSessionIdChanged", et, 4, 50L));
        raise(new IntLongLongEvent(et, 5, 60L, 70L), call("onDroppedFrames", et, 5, 60L, 70L));
        raise(new IntPairEvent(et, 640, 360), call("onSurfaceSizeChanged", et, 640, 360));
        raise(new LoadErrorEvent(et, info, data, ioError, true), call("onLoadError", et, info, data, ioError, true));
        raise(new LoadingChangedEvent(et, true), call("onIsLoadingChanged", et, true));
        raise(new MediaItemEvent(et, item, 2), call("onMediaItemTransition", et, item, 2));
        raise(new PlaybackFlagEvent(et, false, 1), call("onPlayWhenReadyChanged", et, false, 1));
        raise(new SkipSilenceChangedEvent(et, true), call("onSkipSilenceEnabledChanged", et, true));
        // Reason 1 goes first in the legacy callback and last in the new one, after the old and
        // new positions.
        raise(new PositionDiscontinuityEvent(et, 1, oldPosition, newPosition),
                call("onPositionDiscontinuityLegacy", et, 1), call("onPositionDiscontinuity", et, oldPosition, newPosition, 1));
        // The two times swap places across callbacks: 11 then 22 are delivered as "dec", 22, 11 in
        // the second call. The generic decoder callback adds 1.
        raise(new DecoderInitializedEvent(et, "dec", 11L, 22L), call("onVideoDecoderInitializedLegacy", et, "dec", 11L),
                call("onAudioDecoderInitializedWithTimes", et, "dec", 22L, 11L),
                call("onDecoderInitializedLegacy", et, 1, "dec", 11L));
        raise(new AudioUnderrunEvent(et, 8, 80L, 90L), call("onAudioUnderrun", et, 8, 80L, 90L));
        // Several classes take a trailing selector. Here 0 gives the legacy state callback and 1
        // gives onSeekStarted, with only the event time passed.
        raise(new SingleArgEvent(et, 0), call("onPlayerStateChangedLegacy", et));
        raise(new SingleArgEvent(et, 1), call("onSeekStarted", et));
        raise(new LoadCanceledEvent(et, info, data), call("onLoadCanceled", et, info, data));
        raise(new ActionCallbackTask(et, "dec", 0), call("onAudioDecoderInitialized", et, "dec"));
        // Audio-named callbacks pair with a generic decoder callback carrying 1, and video-named
        // ones carry 2 (see the MetadataEvent and AdsEvent lines).
        raise(new ErrorCallbackTask(et, counters, 0), call("onAudioEnabled", et, counters),
                call("onDecoderEnabled", et, 1, counters));
        raise(new ErrorCallbackTask(et, data, 1), call("onLoadCompleted", et, data));
        raise(new MultiEventTask(et, groups, selections, 0), call("onMediaLoadStartedLegacy", et, groups, selections));
        raise(new MultiEventTask(et, format, evaluation, 1), call("onAudioInputFormatChangedLegacy", et, format),
                call("onAudioInputFormatChanged", et, format, evaluation), call("onDecoderInputFormatChanged", et, 1, format));
        raise(new StoredValueTask(et, error, 0), call("onAudioSinkError", et, error));
        raise(new StoredValueTask(et, playbackError, 1), call("onPlaybackError", et, playbackError));
        raise(new TimedEventForwarder(et, 30L, 3, 0), call("onDroppedVideoFrames", et, 30L, 3));
        raise(new AdsEvent(et, format, evaluation, 0), call("onVideoInputFormatChangedDeprecated", et, format),
                call("onVideoInputFormatChanged", et, format, evaluation), call("onDecoderInputFormatChanged", et, 2, format));
        raise(new FloatEvent(et, 0.5f), call("onVolumeChanged", et, 0.5f));
        raise(new MetadataEvent(et, counters, 0), call("onVideoEnabled", et, counters),
                call("onDecoderEnabled", et, 2, counters));
        raise(new MetadataEvent(et, "dec", 1), call("onDecoderReleased", et, "dec"));
        raise(new MultiEvent(et, parameters, 0), call("onPlaybackParametersChanged", et, parameters));
        raise(new MultiEvent(et, commands, 1), call("onAvailableCommandsChanged", et, commands));
        // Selector 0 gives both loading callbacks. The analytics test's selector 1 gives only
        // onLoadingChanged.
        raise(new SwitchedEvent(et, true, 0), call("onLoadingChanged", et, true), call("onIsLoadingChanged", et, true));
        raise(new ValueEvent(et, 2, 0), call("onPlaybackSuppressionReasonChanged", et, 2));
        raise(new TrackEventRelay(et, tracks, 1), call("onTracksChanged", et, tracks));
        raise(new TrackEventRelay(et, error, 2), call("onError", et, error));
        androidx.media3.common.k_2 videoSize = new androidx.media3.common.k_2();
        raise(new MediaSourceEvent(et, videoSize, 0), call("onVideoSizeChanged", et, videoSize));
        raise(new PlayerEventTask(et, counters, 0), call("onAudioDisabled", et, counters),
                call("onDecoderDisabled", et, 1, counters));
        raise(new ResultCallbackTask(et, counters, 0), call("onVideoDisabled", et, counters),
                call("onDecoderDisabled", et, 2, counters));
        raise(new TrackSelectorEvent(et, error, 0), call("onVideoCodecError", et, error));
        // Without an event time for each flag, the flush fails, as the next test shows.
        for (int i = 0; i < events.size(); i++) {
            collector.eventTimes.put(i, et);
        }

        flushThrough(collector.listeners);

        // Exactly one extra call follows the expected ones: onEvents.
        assertEquals(expected.size() + 1, calls.size());
        List<Object> onEvents = calls.get(expected.size());
        assertEquals("onEvents", onEvents.get(0));
        assertSame(player, onEvents.get(1));
        PlayerEventListener.EventSet set = (PlayerEventListener.EventSet) onEvents.get(2);
        // The event set covers every queued flag, and its last time is the shared event time.
        assertEquals(events.size(), set.eventFlags.b());
        assertEquals(events.size(), set.eventTimes.size());
        assertSame(et, set.eventTimes.get(events.size() - 1));
    }

    @Test
    public void anEventRaisedWithoutItsEventTimeFailsTheIteration() {
        EventCollector collector = new EventCollector(null);
        collector.listeners.add(recorder(PlayerEventListener.class));
        // Flag 1036 has no entry in eventTimes on this fresh collector.
        collector.listeners.queueEvent(1036, new SingleArgEvent(collector.currentEventTime(), 1));

        org.junit.Assert.assertThrows(NullPointerException.class, collector.listeners::flushEvents);
        // The listener is still called before the failure, so the missing time only breaks the
        // step after delivery.
        assertEquals("onSeekStarted", calls.get(0).get(0));
    }

    @Test
    public void analyticsEventsReachTheAnalyticsListenerThenOnEvents() {
        exoplayer.Player exoPlayer = (exoplayer.Player) recorderFree(exoplayer.Player.class);
        // The analytics collector follows the same queue, flush and onEvents protocol with its own
        // listener type.
        AnalyticsCollector collector = new AnalyticsCollector(exoPlayer);
        collector.listeners.add(recorder(AnalyticsListener.class));
        AnalyticsListener.EventTime et = collector.createEventTime();
        video.VideoSize size = new video.VideoSize(640, 360, 90, 1.5f);
        player.PlaybackParameters parameters = new player.PlaybackParameters();
        selection.TrackSelectionParameters selectionParameters = new selection.TrackSelectionParameters();
        exoplayer.SupportedTracks supported = new exoplayer.SupportedTracks();
        tracks.FormatSupport support = new tracks.FormatSupport();
        exoplayer.DeviceInfo device = new exoplayer.DeviceInfo();
        com.google.android.exoplayer2.metadata.Metadata metadata = new com.google.android.exoplayer2.metadata.Metadata();
        Exception error = new Exception("player");

        // Selector 6 delivers the size object, then a legacy callback with its width, height,
        // rotation and ratio unpacked: 640, 360, 90 and 1.5f.
        raise(new ActionCallbackTask(et, size, 6), call("onVideoSizeChanged", et, size),
                call("onVideoSizeChangedLegacy", et, 640, 360, 90, 1.5f));
        raise(new ErrorCallbackTask(et, parameters, 5), call("onPlaybackParametersChanged", et, parameters));
        raise(new ErrorCallbackTask(et, selectionParameters, 6), call("onTrackSelectionParametersChanged", et, selectionParameters));
        raise(new MultiEvent(et, supported, 4), call("onSupportedTracksChanged", et, supported));
        raise(new MultiEvent(et, support, 5), call("onFormatSupportChanged", et, support));
        raise(new MultiEvent(et, device, 6), call("onDeviceInfoChanged", et, device));
        raise(new SwitchedEvent(et, false, 1), call("onLoadingChanged", et, false));
        raise(new TrackGroupEvent(et, "dec", 1), call("onDecoderReleased", et, "dec"));
        raise(new TrackGroupEvent(et, metadata, 0), call("onMetadata", et, metadata));
        raise(new PlayerEventRelay(et, 7, 1), call("onValueChanged", et, 7));
        raise(new TrackEventRelay(et, error, 4), call("onError", et, error));
        codec.CodecCounters counters = new codec.CodecCounters();
        player.Player.Commands commands = new player.Player.Commands();
        List<Object> cues = List.of("cue");
        exoplayer.PlaybackException playerError = new exoplayer.PlaybackException();
        raise(new MediaSourceEvent(et, counters, 1), call("onVideoEnabled", et, counters),
                call("onDecoderEnabled", et, 2, counters));
        raise(new PlayerEventTask(et, commands, 1), call("onAvailableCommandsChanged", et, commands));
        raise(new ResultCallbackTask(et, counters, 2), call("onAudioEnabled", et, counters),
                call("onDecoderEnabled", et, 1, counters));
        raise(new ResultCallbackTask(et, cues, 3), call("onCues", et, cues));
        raise(new ResultCallbackTask(et, error, 4), call("onAudioCodecError", et, error));
        raise(new TrackSelectorEvent(et, playerError, 1), call("onPlayerError", et, playerError));
        for (int i = 0; i < events.size(); i++) {
            collector.eventTimes.put(i, et);
        }

        flushThrough(collector.listeners);

        // Unlike the first test, the total call count is not checked; only the onEvents contents
        // are.
        List<Object> onEvents = calls.get(expected.size());
        assertEquals("onEvents", onEvents.get(0));
        assertSame(exoPlayer, onEvents.get(1));
        assertEquals(events.size(), ((AnalyticsListener.Events) onEvents.get(2)).eventTimes.size());
    }

    @Test
    public void playerStateEventsReachThePlayersOwnListeners() {
        // The no-op iteration callback means no onEvents call follows, so only the flushed
        // callbacks are compared. The recorder implements both listener interfaces.
        util.ListenerSet listeners = new util.ListenerSet((listener, flags) -> { });
        listeners.add(recorder(o_2.c_2.class, exoplayer.Player.Listener.class));
        PlaybackState state = new PlaybackState(new androidx.media3.common.n_2(), new androidx.media3.common.m_2(),
                new androidx.media3.common.s_2(), new androidx.media3.common.u_2());
        TrackSelectionArray selections = new TrackSelectionArray();

        // The state is unpacked: the callback receives its timeline, or its track groups, instead
        // of the state object.
        raise(new PlayerEventRelay(state, 1, 0), call("onTimelineChanged", state.timeline, 1));
        raise(new TrackEventRelay(state, selections, 0), call("onTracksChanged", state.trackGroups, selections));
        // The first field of the playback info (true) and the value 3 become the two callback
        // arguments.
        raise(new ValueEvent(new exoplayer.PlaybackInfo(true), 3, 1), call("onPlayWhenReadyChanged", true, 3));

        flushThrough(listeners);
    }

    /**
     * Answers every call with null and records nothing, so calls made on the player never enter
     * calls.
     */
    private Object recorderFree(Class<?> type) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }
}
