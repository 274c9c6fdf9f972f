package app.media.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.media3.common.e_2;
import androidx.media3.common.f_2;
import androidx.media3.common.h_2;
import androidx.media3.common.i_2;
import androidx.media3.common.l_2;
import androidx.media3.common.o_2;
import androidx.media3.common.p_2;
import androidx.media3.common.q;
import androidx.media3.common.r_2;
import androidx.media3.common.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdState;
import fbcore.SdkConfig;
import fbevents.EventFilter;
import fbevents.ParamFilter;
import fbinternal.AppSettings;
import fbinternal.SettingsManager;
import imaging.PixelInfo;
import player.HeartRating;
import player.MediaEntry;
import player.PlaybackFailure;
import player.PlayerEvents;
import player.ThumbRating;
import player.Timeline;
import tracks.StreamGroup;

/** Jobs M1, M2, M4 and M5 of the media factory's part A. */
@RunWith(RobolectricTestRunner.class)
public class MediaFactoryPartATest {

    @After
    public void resetSdk() {
        SettingsManager.settingsByAppId.clear();
        SdkConfig.applicationId = null;
        EventFilter.filteredNames = null;
        EventFilter.enabled = false;
        ParamFilter.enabled = false;
        events.EventRules.enabled = false;
        sessions.FeatureState.enabled = false;
    }

    @Test
    public void creatorModesReadBackWhatTheValueTypeWrote() {
        f_2 deviceInfo = new f_2(1, 2, 15);
        assertEquals(deviceInfo, new BundleFactory(0).fromBundle(deviceInfo.toBundle()));
        y_2 videoSize = new y_2(1920, 1080, 90, 1.5f);
        assertEquals(videoSize, BundleFactory.MODE_4.fromBundle(videoSize.toBundle()));
        assertEquals(new y_2(0, 0, 0, 1.0f), BundleFactory.MODE_4.fromBundle(new Bundle()));
        HeartRating heart = new HeartRating(true);
        assertEquals(heart, BundleFactory.MODE_16.fromPlayerBundle(heart.toBundle()));
        ThumbRating thumb = new ThumbRating(false);
        assertEquals(thumb, BundleFactory.MODE_17.fromPlayerBundle(thumb.toBundle()));
        PlaybackFailure failure = (PlaybackFailure) BundleFactory.MODE_14.fromPlayerBundle(
                PlaybackFailure.createUnexpected(new IllegalStateException(), 1003).toBundle());
        assertEquals(1003, failure.errorCode);

        MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
        builder.startMs = 500;
        builder.startsAtKeyFrame = true;
        MediaEntry.Clipping clipping = builder.build();
        assertEquals(clipping, BundleParser.MODE_10.fromPlayerBundle(clipping.toBundle()));
        Timeline.Period period = new Timeline.Period().set(null, null, 2, 9_000, 40, new AdState("ads", 3), true);
        assertEquals(period, BundleParser.MODE_11.fromPlayerBundle(period.toBundle()));
        Timeline.Period empty = (Timeline.Period) BundleParser.MODE_11.fromPlayerBundle(new Bundle());
        assertEquals(Long.MIN_VALUE + 1, empty.durationUs);
        assertSame(AdState.NONE, empty.adState);

        // The rating creator the library's field holds reads each rating type through its own creator.
        for (p_2 rating : new p_2[] {new i_2(true), new l_2(42f), new l_2(), new q(4, 3.5f), new q(5), new r_2(true)}) {
            assertEquals(rating, p_2.n.fromBundle(rating.toBundle()));
        }
        assertEquals(new i_2(), MediaBundleFactory.VARIANT_0.fromBundle(new i_2().toBundle()));
        assertEquals(new l_2(7f), ModuleFactory.CASE_0.fromBundle(new l_2(7f).toBundle()));

        // The format reads its initialization data up to the first gap and its color info through its own creator.
        Bundle formatBundle = new Bundle();
        formatBundle.putString(h_2.d(0), "track-1");
        formatBundle.putByteArray(h_2.e(0), new byte[] {1});
        formatBundle.putByteArray(h_2.e(2), new byte[] {3});
        e_2 colorInfo = new e_2(1, 2, 6, new byte[] {9});
        formatBundle.putBundle(h_2.d(22), colorInfo.toBundle());
        h_2 format = (h_2) BundleParser.MODE_0.fromBundle(formatBundle);
        assertEquals("track-1", format.n);
        assertEquals(1, format.F.size());
        assertEquals(colorInfo, format.P);

        o_2.f_2 position = new o_2.f_2(null, 3, null, null, 1, 1_000, 900, 0, 2);
        assertEquals(position, new ComponentFactory(0).fromBundle(position.toBundle()));
        // The position reads its media item through the library's media item creator.
        Bundle item = new Bundle();
        item.putString("0", "clip-3");
        Bundle nested = new Bundle();
        nested.putInt("0", 4);
        nested.putBundle("1", item);
        o_2.f_2 read = (o_2.f_2) new ComponentFactory(0).fromBundle(nested);
        assertEquals(4, read.mediaItemIndex);
        assertEquals("clip-3", read.mediaItem.mediaId);
        assertEquals(-1, read.periodIndex);

        // The player API's rating creator hands each rating type to that type's creator.
        Bundle hearted = new Bundle();
        hearted.putInt("0", 0);
        hearted.putBoolean("1", true);
        hearted.putBoolean("2", true);
        assertTrue(((i_2) player.Rating.CREATOR.createFromBundle(hearted)).isHeart);
        Bundle stars = new Bundle();
        stars.putInt("0", 2);
        stars.putFloat("2", 3.5f);
        q star = (q) player.Rating.CREATOR.createFromBundle(stars);
        assertEquals(5, star.maxStars);
        assertEquals(3.5f, star.starRating, 0f);

        Bundle entry = new Bundle();
        entry.putString(playback.MediaEntry.KEY_ID, "clip");
        playback.MediaEntry mediaEntry = (playback.MediaEntry) ComponentFactory.CASE_8.createFromBundle(entry);
        assertEquals("clip", mediaEntry.id);
        assertSame(playback.MediaEntry.Settings.DEFAULT, mediaEntry.settings);
        // Line and line type are read as a pair: with one of them missing, both fall back.
        Bundle cue = new Bundle();
        cue.putCharSequence(text.Caption.keyForField(0), "Hi");
        cue.putFloat(text.Caption.keyForField(4), 0.5f);
        text.Caption caption = (text.Caption) ComponentFactory.CASE_1.fromBundle(cue);
        assertEquals("Hi", caption.text.toString());
        assertEquals(-Float.MAX_VALUE, caption.line, 0f);
        assertEquals(Integer.MIN_VALUE, caption.lineType);

        i6.n0_2.g_2 live = new i6.n0_2.g_2(5_000, 1_000, 9_000, 0.9f, 1.1f);
        assertEquals(live, i6.n0_2.g_2.D.restoreFromBundle(live.toBundle()));
        assertEquals(i6.n0_2.g_2.x, MediaBundleFactory.VARIANT_11.restoreFromBundle(new Bundle()));
        Bundle window = new Bundle();
        window.putBundle(i6.p1_2.d_2.S, live.toBundle());
        window.putBoolean(i6.p1_2.d_2.T, true);
        i6.p1_2.d_2 restoredWindow = (i6.p1_2.d_2) MediaBundleFactory.VARIANT_12.restoreFromBundle(window);
        assertEquals(live, restoredWindow.liveConfiguration);
        assertTrue(restoredWindow.D);

        PixelInfo colors = new PixelInfo(1, 2, 6, new byte[] {4, 5});
        assertEquals(colors, ModuleFactory.CASE_1.createFromBundle(colors.toBundle()));
        StreamGroup group = new StreamGroup("audio");
        assertEquals(group, source.TrackGroup.CREATOR.createFromBundle(group.toBundle()));
    }

    @Test
    public void creatorModesRejectWhatTheyCheck() {
        assertThrows(IllegalArgumentException.class,
                () -> BundleFactory.MODE_17.fromPlayerBundle(new HeartRating(true).toBundle()));
        Bundle unknown = new Bundle();
        unknown.putInt("0", 9);
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> p_2.n.fromBundle(unknown));
        assertEquals("Encountered unknown rating type: 9", error.getMessage());
        error = assertThrows(IllegalArgumentException.class, () -> player.Rating.CREATOR.createFromBundle(unknown));
        assertEquals("Unknown RatingType: 9", error.getMessage());
        Bundle negativeStart = new Bundle();
        negativeStart.putLong(MediaEntry.Clipping.FIELD_START, -1);
        assertThrows(IllegalArgumentException.class, () -> BundleParser.MODE_10.fromPlayerBundle(negativeStart));
        assertThrows(IllegalArgumentException.class, () -> MediaBundleFactory.VARIANT_1.fromBundle(new i_2().toBundle()));
        assertThrows(NullPointerException.class, () -> MediaBundleFactory.VARIANT_13.restoreFromBundle(new Bundle()));
    }

    @Test
    public void extractorFactoriesGiveFreshArraysOfTheirExtractors() {
        extractor.Extractor[] first = BundleFactory.MODE_4.createExtractors(null, null);
        assertTrue(first[0] instanceof streamextractor.StreamExtractor);
        assertNotSame(first, BundleFactory.MODE_4.createExtractors(null, null));
        assertTrue(new BundleFactory(2).createDefaultExtractors()[0] instanceof basicextractor.BasicExtractor);
        assertTrue(BundleParser.MODE_4.createExtractors(null, null)[0] instanceof chunkextractor.ChunkExtractor);
        assertTrue(BundleParser.MODE_5.createExtractors(null, null)[0] instanceof streamextractor.PacketExtractor);
        assertTrue(BundleParser.MODE_5.createLegacyExtractors(null, null)[0] instanceof subtitle.SubtitleExtractor);
        assertTrue(ComponentFactory.CASE_1.createExtractors(null, null)[0] instanceof containers.ContainerExtractor);
        assertTrue(ModuleFactory.CASE_1.createExtractors(null, null)[0] instanceof streams.StreamExtractor);
        r1.r_2 media3Factory = MediaBundleFactory.VARIANT_1;
        assertTrue(media3Factory.b(null, null)[0] instanceof u1.b_2);
        assertEquals(Integer.MAX_VALUE, BundleParser.MODE_5.getLimit());
        assertFalse(BundleParser.MODE_5.evaluate(1, 2, 3, 4, 5));
    }

    @Test
    public void validatorsCheckTheirRanges() {
        assertTrue(BundleFactory.MODE_4.isValidValue(0L));
        assertFalse(BundleFactory.MODE_4.isValidValue(-1L));
        assertTrue(BundleParser.MODE_24.isValidValue(1.0d));
        assertFalse(BundleParser.MODE_24.isValidValue(1.01d));
        assertFalse(BundleParser.MODE_25.isValidValue(""));
        assertThrows(ClassCastException.class, () -> BundleParser.MODE_26.isValidValue(0.5d));
        assertTrue(ComponentFactory.CASE_20.isInRange("a"));
        assertFalse(ComponentFactory.CASE_28.isInRange(0.0d));
        assertTrue(MediaBundleFactory.VARIANT_16.isValueValid(0.1d));
        assertFalse(MediaBundleFactory.VARIANT_23.isValueValid(""));
        assertFalse(ModuleFactory.CASE_17.isInRange(100L));
        assertTrue(ModuleFactory.CASE_27.isInRange(360L));
        assertFalse(ModuleFactory.CASE_21.isInRange(0L));
        assertThrows(NullPointerException.class, () -> ModuleFactory.CASE_12.isInRange(null));
        assertFalse(BundleFactory.MODE_4.isValid(Collections.emptyList()));
        // The strict parse logger rethrows what it is given.
        divparse.ParsingException parseError = new divparse.ParsingException();
        assertSame(parseError, assertThrows(divparse.ParsingException.class, () -> BundleFactory.MODE_4.logError(parseError)));
        assertTrue(BundleParser.MODE_5.isValid(List.of("item")));
    }

    @Test
    public void featureCallbacksTurnTheFiltersOnFromTheAppSettings() throws Exception {
        BundleFactory.MODE_12.onCompleted(false);
        assertFalse(SdkConfig.featureEnabled);
        BundleFactory.MODE_12.onCompleted(true);
        assertTrue(SdkConfig.featureEnabled);

        SdkConfig.applicationId = "app";
        BundleFactory.MODE_13.onCompleted(true);
        BundleParser.MODE_13.onCompleted(true);
        ComponentFactory.CASE_7.applyFlag(true);
        assertFalse(EventFilter.enabled);
        assertFalse(ParamFilter.enabled);
        assertFalse(events.EventRules.enabled);

        SettingsManager.settingsByAppId.put("app", new AppSettings(new JSONArray("[\"email\",\"phone\"]")));
        BundleFactory.MODE_13.onCompleted(true);
        assertEquals(new java.util.HashSet<>(Arrays.asList("email", "phone")), EventFilter.filteredNames);
        assertTrue(EventFilter.enabled);
        BundleParser.MODE_13.onCompleted(true);
        assertTrue(ParamFilter.enabled);
        ComponentFactory.CASE_7.applyFlag(true);
        assertTrue(events.EventRules.enabled);
        ComponentFactory.CASE_6.applyFlag(true);
        assertTrue(sessions.FeatureState.enabled);
    }

    @Test
    public void playerEventModesReachTheirListeners() {
        List<Object> received = new ArrayList<>();
        playerutil.ListenerSet errorListeners = new playerutil.ListenerSet((listener, flags) -> { });
        errorListeners.add((PlayerEvents.Listener) received::add);
        errorListeners.sendEvent(10, BundleFactory.MODE_4);
        PlaybackFailure error = (PlaybackFailure) received.get(0);
        assertEquals(1003, error.errorCode);
        assertTrue(error.getCause() instanceof player.OperationTimeout);

        mediautil.ListenerSet seekListeners = new mediautil.ListenerSet((listener, flags) -> { });
        seekListeners.add(java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {o_2.c_2.class}, (proxy, method, args) -> received.add(method.getName())));
        seekListeners.sendEvent(-1, BundleParser.MODE_5);
        assertEquals("onSeekProcessed", received.get(1));
    }

    @Test
    public void intFloatPairsCompareByValue() {
        assertEquals(new IntFloatPair(1, Float.NaN), new IntFloatPair(1, Float.NaN));
        assertEquals(new IntFloatPair(2, 0.5f).hashCode(), new IntFloatPair(2, 0.5f).hashCode());
        assertNotEquals(new IntFloatPair(1, 0.0f), new IntFloatPair(1, -0.0f));
    }
}
