/*
 * Tests the numbered modes of ReportFactory, TrackExtractorFactory, TypedFactory, SwitchedHandler
 * and MultiTypeHandler one capability at a time: reading objects from bundles, producing
 * extractors, scoring codecs, validating values and lists, and reacting to feature and player
 * callbacks. Tests are grouped by class, and each feeds hand-built bundles or values to one mode
 * and checks fields, defaults, identities and exceptions. The error-report test writes report
 * files and triggers a feature callback that records a GraphRequest batch, so resetSdk turns the
 * feature state off and clears the recorded batches after every test.
 */
package app.media.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.GraphRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fbcore.SdkConfig;

/** The modes of ReportFactory, TrackExtractorFactory, TypedFactory, SwitchedHandler and MultiTypeHandler: creators, extractor factories, codec scoring, validators and feature callbacks. */
@RunWith(RobolectricTestRunner.class)
public class ReportAndHandlerModesTest {
    @After
    public void resetSdk() {
        // Otherwise the enabled flag, the context and the recorded batches would carry into later
        // tests in the same JVM.
        f5.m_2.enabled = false;
        f5.m_2.context = null;
        SdkConfig.applicationId = null;
        GraphRequest.j.sentBatches.clear();
    }

    @Test
    public void reportFactoryCreatorsReadTheirBundles() {
        Bundle star = new Bundle();
        // Rating type 2 with a maximum of 10 and a value of 7.5.
        star.putInt(i6.f1_2.n, 2);
        star.putInt(i6.m1_2.w, 10);
        star.putFloat(i6.m1_2.x, 7.5f);
        i6.m1_2 rating = (i6.m1_2) ReportFactory.factory8.fromBundle_2(star);
        assertEquals(10, rating.maxStars);
        assertEquals(7.5f, rating.starRating, 0f);
        // Without the value, starRating falls back to -1; an empty bundle lacks the type and is
        // refused with IllegalArgumentException.
        star.remove(i6.m1_2.x);
        assertEquals(-1f, ((i6.m1_2) ReportFactory.factory8.fromBundle_2(star)).starRating, 0f);
        assertThrows(IllegalArgumentException.class, () -> ReportFactory.factory8.fromBundle_2(new Bundle()));

        Bundle group = new Bundle();
        group.putLong("0", 3_000);
        group.putInt("1", 2);
        Bundle state = new Bundle();
        // One nested group bundle gives one ad group, whose time is read through the group
        // creator.
        state.putParcelableArrayList(k7.a_2.A, new ArrayList<>(Collections.singletonList(group)));
        state.putLong(k7.a_2.C, 60_000);
        k7.a_2 adState = (k7.a_2) ReportFactory.factory9.fromBundle_2(state);
        assertEquals(1, adState.adGroups.length);
        assertEquals(3_000, adState.adGroups[0].timeUs);
        assertEquals(60_000, adState.contentDurationUs);
        // An empty bundle yields an empty group array rather than null.
        assertEquals(0, ((k7.a_2) ReportFactory.factory9.fromBundle_2(new Bundle())).adGroups.length);

        Bundle attributes = new Bundle();
        // Only usage 5 is written; the capture policy defaults to 1.
        attributes.putInt(androidx.media3.common.b_2.b(2), 5);
        androidx.media3.common.b_2 audio = (androidx.media3.common.b_2) new ReportFactory(0).fromBundle(attributes);
        assertEquals(5, audio.usage);
        assertEquals(1, audio.allowedCapturePolicy);
        // An empty bundle returns the shared constant itself, checked by identity.
        assertSame(androidx.media3.common.o_2.b_2.t, new ReportFactory(1).fromBundle(new Bundle()));
        Bundle commands = new Bundle();
        // The list 4, 1, 4 holds a duplicate, and the result reports 2 flags, so duplicates
        // collapse into one entry.
        commands.putIntegerArrayList("0", new ArrayList<>(Arrays.asList(4, 1, 4)));
        androidx.media3.common.o_2.b_2 available = (androidx.media3.common.o_2.b_2) new ReportFactory(1).fromBundle(commands);
        assertEquals(2, available.flags.b());
        // Without a groups key, the group list comes back empty.
        assertEquals(0, ((androidx.media3.common.x_2) ReportFactory.factory3.fromBundle(new Bundle())).groups.size());
    }

    @Test
    public void reportFactoryExtractorsAreFresh() {
        // Two calls give different extractor instances, so nothing is cached between calls.
        assertNotSame(ReportFactory.factory3.b_5(Uri.EMPTY, null)[0], ReportFactory.factory3.b_5(Uri.EMPTY, null)[0]);
        assertTrue(ReportFactory.factory3.createExtractors()[0] instanceof z6.a_2);
        // This extractor is built with flags 0.
        assertEquals(0, ((d2.d_2) ReportFactory.factory3.b(Uri.EMPTY, null)[0]).flags);
    }

    @Test
    public void reportFactoryValidatorsCheckTheirRanges() {
        // factory12 accepts null, factory18 rejects an empty list, and factory3 rejects one item
        // but accepts two.
        assertTrue(ReportFactory.factory12.isValid(null));
        assertFalse(ReportFactory.factory18.isValid(new ArrayList<>()));
        assertFalse(ReportFactory.factory3.isValid(Collections.singletonList(1L)));
        assertTrue(ReportFactory.factory3.isValid(Arrays.asList(1L, 2L)));
        // Non-negative longs pass factory13; factory16 accepts 1.0 but rejects NaN.
        assertTrue(ReportFactory.factory13.e(0L));
        assertFalse(ReportFactory.factory13.e(-1L));
        assertTrue(ReportFactory.factory16.e(1.0d));
        assertFalse(ReportFactory.factory16.e(Double.NaN));
        assertFalse(ReportFactory.factory21.e(""));
        // factory3's double check rejects 0.0 and accepts 0.5.
        assertFalse(ReportFactory.factory3.e(0.0d));
        assertTrue(ReportFactory.factory3.e(0.5d));
    }

    @Test
    public void errorReportFeatureSendsTheReportsItFound() throws Exception {
        f5.m_2.context = RuntimeEnvironment.getApplication();
        f5.m_2.enabled = true;
        SdkConfig.applicationId = "1234";
        // Three files carry the error_log prefix, one of them an empty object, and one carries
        // another prefix; only the two with a message and a timestamp are expected to be sent.
        File reports = x5.g_2.b();
        write(new File(reports, "error_log_1.json"), "{\"error_message\":\"early\",\"timestamp\":1}");
        write(new File(reports, "error_log_2.json"), "{\"error_message\":\"late\",\"timestamp\":5}");
        write(new File(reports, "error_log_3.json"), "{}");
        write(new File(reports, "other_4.json"), "{\"error_message\":\"no\",\"timestamp\":9}");

        // The feature manager runs the callback once the ErrorReport feature is on.
        v5.l_2.a(v5.l_2.b_2.ErrorReport, ReportFactory.factory7);

        // One batch with one request; the reports arrive newest first, so "late" (timestamp 5)
        // comes before "early" (timestamp 1).
        assertEquals(1, GraphRequest.j.sentBatches.size());
        GraphRequest request = GraphRequest.j.sentBatches.get(0).requests.get(0);
        assertEquals("1234/instruments", request.graphPath);
        // error_reports is a JSON array stored as a string, and each element is itself a JSON
        // string, so each is parsed twice.
        JSONArray sent = new JSONArray(((JSONObject) request.parameters).getString("error_reports"));
        assertEquals(2, sent.length());
        assertEquals("late", new JSONObject(sent.getString(0)).getString("error_message"));
        assertEquals("early", new JSONObject(sent.getString(1)).getString("error_message"));
        ((b6.b_2) request.callback).onCompleted();
        // Running the request callback above deletes the sent file error_log_2, while the empty
        // error_log_3, which was not sent, stays on disk.
        assertFalse(new File(reports, "error_log_2.json").exists());
        assertTrue(new File(reports, "error_log_3.json").exists());
    }

    @Test
    public void trackExtractorFactoryCreatorsReadTheirBundles() {
        Bundle media = new Bundle();
        media.putString(exocore.MediaEntry.KEY_MEDIA_ID, "clip-1");
        Bundle position = new Bundle();
        // Item index 3 and a nested media bundle are read; groupIndex, never written, defaults to
        // -1.
        position.putInt(exocore.PlayerState.PositionInfo.KEY_ITEM_INDEX, 3);
        position.putBundle(exocore.PlayerState.PositionInfo.KEY_MEDIA, media);
        exocore.PlayerState.PositionInfo info =
                (exocore.PlayerState.PositionInfo) TrackExtractorFactory.VARIANT_5.fromLegacyBundle(position);
        assertEquals(3, info.itemIndex);
        assertEquals("clip-1", info.media.mediaId);
        assertEquals(-1, info.groupIndex);

        Bundle override = new Bundle();
        override.putInt(exotrack.TrackSelector.SelectionOverride.KEY_GROUP_INDEX, 2);
        override.putInt(exotrack.TrackSelector.SelectionOverride.KEY_TYPE, 1);
        // Group index and type are present but the tracks are missing, so the read throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> TrackExtractorFactory.VARIANT_10.fromLegacyBundle(override));
        override.putIntArray(exotrack.TrackSelector.SelectionOverride.KEY_TRACKS, new int[] {0, 4});
        exotrack.TrackSelector.SelectionOverride selection =
                (exotrack.TrackSelector.SelectionOverride) TrackExtractorFactory.VARIANT_10.fromLegacyBundle(override);
        assertArrayEquals(new int[] {0, 4}, selection.tracks);
        override.remove(exotrack.TrackSelector.SelectionOverride.KEY_TYPE);
        // With the tracks present but the type removed, the same read throws
        // IllegalArgumentException instead.
        assertThrows(IllegalArgumentException.class, () -> TrackExtractorFactory.VARIANT_10.fromLegacyBundle(override));

        Bundle size = new Bundle();
        size.putInt(exovideo.VideoDimensions.KEY_WIDTH, 640);
        // Only the width is written; the pixel ratio defaults to 1.0.
        exovideo.VideoDimensions video = (exovideo.VideoDimensions) TrackExtractorFactory.VARIANT_0.fromLegacyBundle(size);
        assertEquals(640, video.width);
        assertEquals(1.0f, video.pixelRatio, 0f);

        Bundle audioGroup = new Bundle();
        audioGroup.putInt("0", 2);
        Bundle videoGroup = new Bundle();
        videoGroup.putString("1", "video");
        Bundle groups = new Bundle();
        groups.putParcelableArrayList("0", new ArrayList<>(Arrays.asList(audioGroup, videoGroup)));
        // Each nested bundle becomes a group in list order: the first gets length 2 from key "0"
        // and the second gets the id "video" from key "1".
        androidx.media3.common.u_2 array = (androidx.media3.common.u_2) TrackExtractorFactory.VARIANT_0.fromBundle(groups);
        assertEquals("video", array.groups[1].id);
        assertEquals(2, array.groups[0].length);
        // Without the list key, the group array is empty.
        assertEquals(0, ((androidx.media3.common.u_2) TrackExtractorFactory.VARIANT_0.fromBundle(new Bundle())).groups.length);
    }

    @Test
    public void trackExtractorFactoryHandsOutExtractorsAndScoresCodecs() {
        assertNotSame(TrackExtractorFactory.VARIANT_0.createExtractors(Uri.EMPTY, null)[0],
                TrackExtractorFactory.VARIANT_0.createExtractors(Uri.EMPTY, null)[0]);
        assertTrue(TrackExtractorFactory.VARIANT_0.getExtractors(Uri.EMPTY, null)[0] instanceof exostream.PacketExtractor);
        // Looking up the MIDI extractor constructor throws ClassNotFoundException in this test
        // environment.
        assertThrows(ClassNotFoundException.class, TrackExtractorFactory.VARIANT_0::getMidiExtractorConstructor);
        // This mode's frame predicate rejects a version 3 COMM frame, unlike the tag reader's
        // predicate tested later.
        assertFalse(TrackExtractorFactory.VARIANT_0.evaluate(3, 'C', 'O', 'M', 'M'));
        // OMX.google decoder names score 1 and another vendor's name scores 0.
        assertEquals(1, TrackExtractorFactory.VARIANT_0.compareDecoderPriority(new mediacodec.CodecInfo("OMX.google.aac.decoder")));
        assertEquals(0, TrackExtractorFactory.VARIANT_0.compareDecoderPriority(new mediacodec.CodecInfo("OMX.qcom.audio.decoder")));
    }

    @Test
    public void trackExtractorFactoryValidatorsAndCallbacks() {
        // VARIANT_20's bound is exclusive at 100; VARIANT_23 rejects 0 while VARIANT_15 accepts
        // it.
        assertTrue(TrackExtractorFactory.VARIANT_20.isValidValue(99L));
        assertFalse(TrackExtractorFactory.VARIANT_20.isValidValue(100L));
        assertFalse(TrackExtractorFactory.VARIANT_23.isValidValue(0L));
        assertTrue(TrackExtractorFactory.VARIANT_15.isValidValue(0L));
        assertFalse(TrackExtractorFactory.VARIANT_0.isValidValue(Double.NaN));
        // VARIANT_0's double check rejects NaN, and a Long argument fails its cast.
        assertThrows(ClassCastException.class, () -> TrackExtractorFactory.VARIANT_0.isValidValue(1L));

        // Enabling tracking both sets the static flag and starts the manager instance.
        TrackExtractorFactory.VARIANT_0.setTrackingEnabled(true);
        assertTrue(tracking.TrackingManager.enabled);
        assertTrue(tracking.TrackingManager.INSTANCE.started);
        boolean[] released = new boolean[1];
        // VARIANT_9 runs the action held in the entry; the one-element array lets the lambda
        // record that it ran.
        TrackExtractorFactory.VARIANT_9.accept(new exosource.SourceRegistry.Entry(() -> released[0] = true));
        assertTrue(released[0]);
    }

    @Test
    public void typedFactoryCreatorsReadTheirBundles() {
        Bundle group = new Bundle();
        group.putLong("0", 2_000);
        Bundle state = new Bundle();
        // One ad group goes under the key for field 1; content duration is not written and takes
        // the default asserted below.
        state.putParcelableArrayList(androidx.media3.common.a_2.b(1), new ArrayList<>(Collections.singletonList(group)));
        androidx.media3.common.a_2 adState = (androidx.media3.common.a_2) TypedFactory.KIND_0.fromBundle(state);
        assertEquals(2_000, adState.adGroups[0].timeUs);
        assertEquals(-9223372036854775807L, adState.contentDurationUs);
        Bundle error = new Bundle();
        error.putInt("0", 2001);
        assertEquals(2001, ((androidx.media3.common.m_2) TypedFactory.KIND_1.fromBundle(error)).errorCode);

        // The library's own creator field reaches the override mode.
        Bundle trackGroup = new Bundle();
        trackGroup.putString("1", "audio");
        Bundle override = new Bundle();
        // The nested group bundle and the track indices come back as the group id "audio" and the
        // boxed list 0, 2.
        override.putBundle(androidx.media3.common.v_2.a_2.a(0), trackGroup);
        override.putIntArray(androidx.media3.common.v_2.a_2.a(1), new int[] {0, 2});
        androidx.media3.common.v_2.a_2 entry = androidx.media3.common.v_2.a_2.u.fromBundle(override);
        assertEquals("audio", ((androidx.media3.common.t_2) entry.n).id);
        assertEquals(Arrays.asList(0, 2), entry.tracks);
        // KIND_2 throws NullPointerException on an empty bundle.
        assertThrows(NullPointerException.class, () -> TypedFactory.KIND_2.fromBundle(new Bundle()));

        Bundle limited = new Bundle();
        // Key "6" is read back as the maximum video width.
        limited.putInt("6", 1280);
        assertEquals(1280, ((selection.TrackSelector.Parameters) TypedFactory.KIND_5.fromBundle(limited)).maxVideoWidth);
        // An empty bundle yields a list with no groups.
        assertEquals(0, ((tracks.TrackGroupList) TypedFactory.KIND_5.createFromBundle(new Bundle())).groups.length);
    }

    @Test
    public void typedFactoryExtractorsAndId3Frames() {
        // The first extractor is built in mode 1 with 112800 search bytes, and each call gives a
        // new instance.
        transport.TransportStreamExtractor ts = (transport.TransportStreamExtractor) TypedFactory.KIND_0.createExtractors(Uri.EMPTY, null)[0];
        assertEquals(1, ts.mode);
        assertEquals(112800, ts.searchBytes);
        assertNotSame(ts, TypedFactory.KIND_0.createExtractors(Uri.EMPTY, null)[0]);
        assertEquals(0, ((formats.FormatExtractor) TypedFactory.KIND_0.createExtractorsForAudio(Uri.EMPTY, null)[0]).flags);

        metadata.TagDecoder.FramePredicate required = tags.TagReader.FRAME_PREDICATE;
        // The predicate takes a major version and four ID characters: COMM passes in version 3,
        // the three-character COM only in version 2, MLLT in version 4, and TIT2 is rejected.
        assertTrue(required.evaluate(3, 'C', 'O', 'M', 'M'));
        assertTrue(required.evaluate(2, 'C', 'O', 'M', 0));
        assertFalse(required.evaluate(3, 'C', 'O', 'M', 0));
        assertTrue(required.evaluate(4, 'M', 'L', 'L', 'T'));
        assertFalse(required.evaluate(3, 'T', 'I', 'T', '2'));
    }

    @Test
    public void typedFactoryValidatorsCallbacksAndEvents() {
        // KIND_19 accepts null, KIND_20 rejects a negative value, and KIND_29 accepts 0.
        assertTrue(TypedFactory.KIND_19.test(null));
        assertFalse(TypedFactory.KIND_20.test(-1L));
        assertTrue(TypedFactory.KIND_29.test(0L));
        assertFalse(TypedFactory.KIND_0.isValid(new ArrayList<>()));

        // setEnabled copies its flag into FeatureMonitor.enabled; after enabling, the monitor
        // reports one initialization.
        TypedFactory.KIND_0.setEnabled(false);
        assertFalse(monitor.FeatureMonitor.enabled);
        TypedFactory.KIND_0.setEnabled(true);
        assertTrue(monitor.FeatureMonitor.enabled);
        assertEquals(1, monitor.FeatureMonitor.INSTANCE.initializations);

        int[] frames = new int[1];
        // Used as a player event, KIND_0 calls onRenderedFirstFrame exactly once, which the
        // counter checks.
        TypedFactory.KIND_0.invoke(new player.PlayerEvents.Listener() {
            @Override
            public void onPlayerError(player.PlaybackFailure e) {
            }

            @Override
            public void onRenderedFirstFrame() {
                frames[0]++;
            }
        });
        assertEquals(1, frames[0]);
    }

    private static void write(File file, String text) throws Exception {
        // Writes the text as UTF-8 and replaces any existing file of that name.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void switchedHandlerCreatorsReadTheirBundles() {
        byte[] artwork = {1, 2};
        Bundle rating = new Bundle();
        // The user rating bundle has type 1 with a float of 80, read back as percent 80.
        rating.putInt("0", 1);
        rating.putFloat("1", 80f);
        Bundle meta = new Bundle();
        meta.putCharSequence(playback.PlayerListener.FIELD_TITLE, "Song");
        meta.putInt(playback.PlayerListener.FIELD_TRACK_NUMBER, 4);
        meta.putByteArray(playback.PlayerListener.FIELD_ARTWORK_DATA, artwork);
        meta.putBundle(playback.PlayerListener.FIELD_USER_RATING, rating);
        Bundle live = new Bundle();
        live.putLong("2", 9_000);
        Bundle clipping = new Bundle();
        clipping.putBoolean("4", true);
        Bundle item = new Bundle();
        item.putString("0", "clip-2");
        item.putBundle("1", live);
        item.putBundle("2", meta);
        item.putBundle("3", clipping);
        // The item bundle nests live configuration, metadata and clipping under keys 1 to 3, and
        // each is read by its own creator.
        androidx.media3.common.j_2 back = (androidx.media3.common.j_2) SwitchedHandler.KIND_0.fromBundle(item);
        assertEquals("clip-2", back.mediaId);
        assertTrue(back.clippingConfiguration.startsAtKeyFrame);
        assertEquals(9_000, back.liveConfiguration.maxOffsetMs);
        // Only key "2" of the live bundle is written, giving maxOffsetMs 9,000; targetOffsetMs
        // keeps its default.
        assertEquals(-9223372036854775807L, back.liveConfiguration.targetOffsetMs);
        assertEquals("Song", back.mediaMetadata.values.title.toString());
        assertEquals(Integer.valueOf(4), back.mediaMetadata.values.trackNumber);
        // The disc number was never written and stays null rather than 0.
        assertEquals(null, back.mediaMetadata.values.discNumber);
        assertArrayEquals(artwork, back.mediaMetadata.values.artworkData);
        // The artwork bytes are equal but held in a different array, so the result does not share
        // the caller's array.
        assertNotSame(artwork, back.mediaMetadata.values.artworkData);
        assertEquals(80f, ((androidx.media3.common.l_2) back.mediaMetadata.values.userRating).percent, 0f);
        // An empty item bundle falls back to the shared UNSET live configuration and EMPTY
        // metadata instances.
        androidx.media3.common.j_2 bare = (androidx.media3.common.j_2) SwitchedHandler.KIND_0.fromBundle(new Bundle());
        assertSame(androidx.media3.common.j_2.LiveConfiguration.UNSET, bare.liveConfiguration);
        assertSame(playback.PlayerListener.EMPTY, bare.mediaMetadata);

        Bundle window = new Bundle();
        window.putBoolean(androidx.media3.common.s_2.Window.keyForField(8), true);
        Bundle timeline = new Bundle();
        // Windows travel through a binder that holds a bundle list; the first window sets field 8
        // and the second is empty.
        timeline.putBinder(androidx.media3.common.s_2.keyForField(0),
                new androidx.media3.common.BundleListRetriever(Arrays.asList(window, new Bundle())));
        androidx.media3.common.s_2.RemotableTimeline read =
                (androidx.media3.common.s_2.RemotableTimeline) new SwitchedHandler(1).fromBundle(timeline);
        assertEquals(2, read.windows.size());
        assertTrue(read.windows.get(0).isPlaceholder);
        // The empty second window gets the shared FAKE_WINDOW_UID; with no period bundles there
        // are no periods, and the shuffled indices run 0, 1.
        assertSame(androidx.media3.common.s_2.Window.FAKE_WINDOW_UID, read.windows.get(1).uid);
        assertEquals(0, read.periods.size());
        assertArrayEquals(new int[] {0, 1}, read.shuffledWindowIndices);

        Bundle error = new Bundle();
        error.putInt("0", 2001);
        assertEquals(2001, ((androidx.media3.common.m_2) SwitchedHandler.KIND_2.fromBundle(error)).errorCode);
        // Used as a creator, KIND_2 needs a track group bundle, so an empty bundle throws.
        assertThrows(NullPointerException.class, () -> SwitchedHandler.KIND_2.createFromBundle(new Bundle()));
        Bundle audioGroup = new Bundle();
        audioGroup.putString(tracks.StreamGroup.KEY_ID, "audio");
        Bundle tracks = new Bundle();
        tracks.putBundle(player.CoroutineDispatcher.Group.FIELD_TRACK_GROUP, audioGroup);
        player.CoroutineDispatcher.Group group = (player.CoroutineDispatcher.Group) SwitchedHandler.KIND_2.createFromBundle(tracks);
        assertEquals("audio", ((tracks.StreamGroup) group.mediaTrackGroup).id);
        // The selected-track flag array is sized to match the group's length.
        assertEquals(group.mediaTrackGroup.length, group.trackSelected.length);
    }

    @Test
    public void switchedHandlerExtractorsCodecsAndValidators() {
        assertTrue(SwitchedHandler.KIND_12.createExtractors(Uri.EMPTY, null)[0] instanceof containers.ContainerExtractor);
        assertTrue(SwitchedHandler.KIND_2.createExtractors(Uri.EMPTY, null)[0] instanceof streams.StreamExtractor);
        assertNotSame(SwitchedHandler.KIND_2.createExtractors()[0], SwitchedHandler.KIND_2.createExtractors()[0]);
        // The OMX.google name ranks 1 and the other vendor's name ranks 0.
        assertEquals(1, SwitchedHandler.KIND_0.rank(new mediacodec.CodecInfo("OMX.google.h264.decoder")));
        assertEquals(0, SwitchedHandler.KIND_0.rank(new mediacodec.CodecInfo("c2.qti.avc.decoder")));

        assertFalse(SwitchedHandler.KIND_16.isValidValue(""));
        assertTrue(SwitchedHandler.KIND_17.isValidValue(0L));
        assertFalse(SwitchedHandler.KIND_17.isValidValue(-1L));
        assertFalse(SwitchedHandler.KIND_18.isValidValue(0.0));
        assertTrue(SwitchedHandler.KIND_28.isValidValue(1.0));
        assertFalse(SwitchedHandler.KIND_29.isValidValue(1.01));
        assertFalse(SwitchedHandler.KIND_19.isValid(new ArrayList<>()));
        assertTrue(SwitchedHandler.KIND_20.isValid(Collections.singletonList(1)));
        // KIND_20 uses its list without a null check, so null throws.
        assertThrows(NullPointerException.class, () -> SwitchedHandler.KIND_20.isValid(null));
    }

    @Test
    public void multiTypeHandlerCreatorsExtractorsValidatorsAndCallbacks() {
        Bundle commands = new Bundle();
        commands.putIntegerArrayList(player.Player.Commands.FIELD_COMMANDS, new ArrayList<>(Arrays.asList(3, 7)));
        player.Player.Commands read = (player.Player.Commands) new MultiTypeHandler(16).createFromBundle(commands);
        // Commands 3 and 7 keep their order, so index 1 holds 7; an empty bundle returns the EMPTY
        // constant itself.
        assertEquals(7, read.flags.get(1));
        assertSame(player.Player.Commands.EMPTY, new MultiTypeHandler(16).createFromBundle(new Bundle()));
        // An empty bundle gives usage 1; writing only the capture policy 3 reads back as 3.
        assertEquals(1, ((audio.AudioAttributes) MultiTypeHandler.TYPE_0.createFromBundle(new Bundle())).usage);
        Bundle speech = new Bundle();
        speech.putInt(audio.AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY, 3);
        assertEquals(3, ((audio.AudioAttributes) MultiTypeHandler.TYPE_0.createFromBundle(speech)).allowedCapturePolicy);

        // TYPE_3 produces no extractors.
        assertEquals(0, MultiTypeHandler.TYPE_3.createExtractors(Uri.EMPTY, null).length);
        assertTrue(MultiTypeHandler.TYPE_0.createExtractors(Uri.EMPTY, null)[0] instanceof container.ContainerExtractor);
        // TYPE_24 accepts 1.0 but not 1.5, TYPE_20 rejects negatives, and TYPE_22 rejects an empty
        // list.
        assertTrue(MultiTypeHandler.TYPE_24.isValidValue(1.0));
        assertFalse(MultiTypeHandler.TYPE_24.isValidValue(1.5));
        assertFalse(MultiTypeHandler.TYPE_20.isValidValue(-1L));
        assertFalse(MultiTypeHandler.TYPE_22.isValid(new ArrayList<>()));

        int[] codes = new int[1];
        // Used as a player event, TYPE_0 delivers an error with code 1003 to onPlayerError.
        MultiTypeHandler.TYPE_0.invoke(new androidx.media3.common.Player.Listener() {
            @Override
            public void onPlayerError(androidx.media3.common.PlaybackException error) {
                codes[0] = error.errorCode;
            }
        });
        assertEquals(1003, codes[0]);
        // setSdkEnabled writes the atomic enabled flag, so true and then false read back in that
        // order.
        MultiTypeHandler.TYPE_0.setSdkEnabled(true);
        assertTrue(appevents.EventTracker.enabled.get());
        MultiTypeHandler.TYPE_0.setSdkEnabled(false);
        assertFalse(appevents.EventTracker.enabled.get());
    }
}
