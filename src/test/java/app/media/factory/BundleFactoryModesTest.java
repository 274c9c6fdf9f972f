/*
 * Exercises the numbered modes of BundleFactory, BundleParser, ComponentFactory,
 * MediaBundleFactory and ModuleFactory. Depending on its mode, each instance acts as a Bundle
 * creator, an extractor factory, a value validator, a feature callback or a player event. Each
 * test builds bundles or values by hand, passes them to one mode, and checks the fields, defaults,
 * exceptions, instances or static flags that result. The feature-callback test writes static SDK
 * state, which resetSdk clears after every test so no later test starts with filters already on.
 */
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
import player.RatingBase;
import player.ThumbRating;
import player.Timeline;
import tracks.StreamGroup;

/** Creator, extractor factory, validator, feature callback and player event modes of BundleFactory, BundleParser,
 * ComponentFactory, MediaBundleFactory and ModuleFactory. */
@RunWith(RobolectricTestRunner.class)
public class BundleFactoryModesTest {

    @After
    public void resetSdk() {
        // Statics outlive a test within the JVM, so a leftover app id or settings entry would let
        // one test's callbacks switch filters on for the next.
        SettingsManager.settingsByAppId.clear();
        SdkConfig.applicationId = null;
        EventFilter.filteredNames = null;
        EventFilter.enabled = false;
        ParamFilter.enabled = false;
        events.EventRules.enabled = false;
        sessions.FeatureState.enabled = false;
    }

    @Test
    public void creatorModesReadTheirBundles() {
        Bundle device = new Bundle();
        // Key "0" is read back as the playback type and "2" as the maximum volume; the unwritten
        // minimum volume comes back as 0.
        device.putInt("0", 1);
        device.putInt("2", 15);
        f_2 deviceInfo = (f_2) new BundleFactory(0).fromBundle(device);
        assertEquals(1, deviceInfo.playbackType);
        assertEquals(0, deviceInfo.minVolume);
        assertEquals(15, deviceInfo.maxVolume);
        Bundle size = new Bundle();
        size.putInt("0", 1920);
        // Only the width is written; the pixel ratio falls back to 1.0.
        y_2 videoSize = (y_2) BundleFactory.MODE_4.fromBundle(size);
        assertEquals(1920, videoSize.width);
        assertEquals(1.0f, videoSize.pixelRatio, 0f);
        Bundle heart = new Bundle();
        // Type 0 with both flags set is read back with value true.
        heart.putInt(RatingBase.FIELD_RATING_TYPE, 0);
        heart.putBoolean(HeartRating.FIELD_RATED, true);
        heart.putBoolean(HeartRating.FIELD_VALUE, true);
        assertTrue(((HeartRating) BundleFactory.MODE_16.fromPlayerBundle(heart)).value);
        Bundle thumb = new Bundle();
        // Type 3 with only the value flag set: rated comes back false, so rated is read on its own
        // and not inferred from the value.
        thumb.putInt(RatingBase.FIELD_RATING_TYPE, 3);
        thumb.putBoolean(ThumbRating.FIELD_VALUE, true);
        assertFalse(((ThumbRating) BundleFactory.MODE_17.fromPlayerBundle(thumb)).rated);

        Bundle clipping = new Bundle();
        // Start 500 and the key-frame flag are written; the unwritten end comes back as
        // Long.MIN_VALUE.
        clipping.putLong(MediaEntry.Clipping.FIELD_START, 500);
        clipping.putBoolean(MediaEntry.Clipping.FIELD_STARTS_AT_KEY_FRAME, true);
        MediaEntry.Clipping clip = (MediaEntry.Clipping) BundleParser.MODE_10.fromPlayerBundle(clipping);
        assertEquals(500, clip.startMs);
        assertEquals(Long.MIN_VALUE, clip.endMs);
        assertTrue(clip.startsAtKeyFrame);
        Bundle ads = new Bundle();
        ads.putString(AdState.FIELD_ADS_ID, "ads");
        Bundle periodBundle = new Bundle();
        periodBundle.putLong(Timeline.Period.FIELD_DURATION, 9_000);
        periodBundle.putBoolean(Timeline.Period.FIELD_PLACEHOLDER, true);
        periodBundle.putBundle(Timeline.Period.FIELD_AD_STATE, ads);
        // The nested ad bundle is read by its own creator, so its id "ads" reaches period.adState.
        Timeline.Period period = (Timeline.Period) BundleParser.MODE_11.fromPlayerBundle(periodBundle);
        assertEquals(9_000, period.durationUs);
        assertTrue(period.placeholder);
        assertEquals("ads", period.adState.adsId);
        // An empty bundle gives a duration of Long.MIN_VALUE + 1 and the shared AdState.NONE
        // instance, checked by identity.
        Timeline.Period empty = (Timeline.Period) BundleParser.MODE_11.fromPlayerBundle(new Bundle());
        assertEquals(Long.MIN_VALUE + 1, empty.durationUs);
        assertSame(AdState.NONE, empty.adState);

        // media3's rating creator reads type 3 itself and hands the other types to their own creators.
        Bundle percent = new Bundle();
        // Type 1 with a float under "1" is read back with percent 42.
        percent.putInt("0", 1);
        percent.putFloat("1", 42f);
        assertEquals(42f, ((l_2) p_2.n.fromBundle(percent)).percent, 0f);
        Bundle thumbsDown = new Bundle();
        thumbsDown.putInt("0", 3);
        // Type 3 with a flag under "1": rated is true and isThumbsUp, never written, is false.
        thumbsDown.putBoolean("1", true);
        r_2 thumbRating = (r_2) p_2.n.fromBundle(thumbsDown);
        assertTrue(thumbRating.rated);
        assertFalse(thumbRating.isThumbsUp);
        // The player API's rating creator hands each rating type to that type's creator.
        Bundle hearted = new Bundle();
        hearted.putInt("0", 0);
        hearted.putBoolean("1", true);
        hearted.putBoolean("2", true);
        assertTrue(((i_2) player.Rating.CREATOR.createFromBundle(hearted)).isHeart);
        Bundle stars = new Bundle();
        // Type 2 with only a float under "2": maxStars defaults to 5 and starRating is 3.5.
        stars.putInt("0", 2);
        stars.putFloat("2", 3.5f);
        q star = (q) player.Rating.CREATOR.createFromBundle(stars);
        assertEquals(5, star.maxStars);
        assertEquals(3.5f, star.starRating, 0f);

        // The format reads its initialization data up to the first gap and its color info through its own creator.
        Bundle formatBundle = new Bundle();
        formatBundle.putString(h_2.d(0), "track-1");
        // Entries go at indices 0 and 2 with index 1 left out, so reading stops at the gap and the
        // list has size 1.
        formatBundle.putByteArray(h_2.e(0), new byte[] {1});
        formatBundle.putByteArray(h_2.e(2), new byte[] {3});
        Bundle colorInfo = new Bundle();
        colorInfo.putInt("2", 6);
        // The nested color bundle with 6 under key "2" comes back as colorTransfer 6.
        formatBundle.putBundle(h_2.d(22), colorInfo);
        h_2 format = (h_2) BundleParser.MODE_0.fromBundle(formatBundle);
        assertEquals("track-1", format.n);
        assertEquals(1, format.F.size());
        assertEquals(6, format.P.colorTransfer);

        // The position reads its media item through the library's media item creator.
        Bundle item = new Bundle();
        item.putString("0", "clip-3");
        Bundle position = new Bundle();
        position.putInt("0", 4);
        position.putBundle("1", item);
        // Index 4 and a nested item are read; periodIndex, never written, defaults to -1.
        o_2.f_2 read = (o_2.f_2) new ComponentFactory(0).fromBundle(position);
        assertEquals(4, read.mediaItemIndex);
        assertEquals("clip-3", read.mediaItem.mediaId);
        assertEquals(-1, read.periodIndex);

        Bundle entry = new Bundle();
        entry.putString(playback.MediaEntry.KEY_ID, "clip");
        // Only the id is written, so the settings fall back to the shared DEFAULT instance.
        playback.MediaEntry mediaEntry = (playback.MediaEntry) ComponentFactory.CASE_8.createFromBundle(entry);
        assertEquals("clip", mediaEntry.id);
        assertSame(playback.MediaEntry.Settings.DEFAULT, mediaEntry.settings);
        // Line and line type are read as a pair: with one of them missing, both fall back.
        Bundle cue = new Bundle();
        cue.putCharSequence(text.Caption.keyForField(0), "Hi");
        // A value is written for field 4 alone; the assertions below show it discarded rather than
        // kept as 0.5.
        cue.putFloat(text.Caption.keyForField(4), 0.5f);
        text.Caption caption = (text.Caption) ComponentFactory.CASE_1.fromBundle(cue);
        assertEquals("Hi", caption.text.toString());
        assertEquals(-Float.MAX_VALUE, caption.line, 0f);
        assertEquals(Integer.MIN_VALUE, caption.lineType);

        Bundle live = new Bundle();
        live.putLong(i6.n0_2.g_2.y, 5_000);
        live.putFloat(i6.n0_2.g_2.C, 1.1f);
        // Two fields are written; field t, left out, must equal the value held by the referenced
        // static instance.
        i6.n0_2.g_2 liveConfiguration = (i6.n0_2.g_2) i6.n0_2.g_2.D.restoreFromBundle(live);
        assertEquals(5_000, liveConfiguration.n);
        assertEquals(i6.n0_2.g_2.x.t, liveConfiguration.t);
        assertEquals(1.1f, liveConfiguration.w, 0f);
        Bundle window = new Bundle();
        window.putBundle(i6.p1_2.d_2.S, live);
        window.putBoolean(i6.p1_2.d_2.T, true);
        // The window reads its nested live bundle through the same creator, so the 5,000 written
        // above reaches restoredWindow.
        i6.p1_2.d_2 restoredWindow = (i6.p1_2.d_2) MediaBundleFactory.VARIANT_12.restoreFromBundle(window);
        assertEquals(5_000, restoredWindow.liveConfiguration.n);
        assertTrue(restoredWindow.D);

        Bundle colors = new Bundle();
        colors.putInt(PixelInfo.KEY_PRIMARY, 1);
        colors.putByteArray(PixelInfo.KEY_DATA, new byte[] {4, 5});
        // Range is not written and defaults to -1; the data bytes are read back with the same
        // contents.
        PixelInfo pixelInfo = (PixelInfo) ModuleFactory.CASE_1.createFromBundle(colors);
        assertEquals(1, pixelInfo.colorSpace);
        assertEquals(-1, pixelInfo.colorRange);
        assertArrayEquals(new byte[] {4, 5}, pixelInfo.hdrStaticInfo);
        Bundle group = new Bundle();
        group.putString(StreamGroup.KEY_ID, "audio");
        group.putParcelableArrayList(StreamGroup.KEY_FORMATS, new ArrayList<>(Arrays.asList(new Bundle(), new Bundle())));
        // Two empty format bundles give a group of length 2 with the id "audio".
        StreamGroup streamGroup = (StreamGroup) source.TrackGroup.CREATOR.createFromBundle(group);
        assertEquals("audio", streamGroup.id);
        assertEquals(2, streamGroup.length);
    }

    @Test
    public void creatorModesRejectWhatTheyCheck() {
        // A bundle declaring type 0 is refused by both of these modes with
        // IllegalArgumentException.
        Bundle typeZero = new Bundle();
        typeZero.putInt("0", 0);
        assertThrows(IllegalArgumentException.class, () -> BundleFactory.MODE_17.fromPlayerBundle(typeZero));
        assertThrows(IllegalArgumentException.class, () -> MediaBundleFactory.VARIANT_1.fromBundle(typeZero));
        Bundle unknown = new Bundle();
        unknown.putInt("0", 9);
        // Type 9 matches no rating type; the two rating creators fail with different messages, and
        // both messages are pinned here.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> p_2.n.fromBundle(unknown));
        assertEquals("Encountered unknown rating type: 9", error.getMessage());
        error = assertThrows(IllegalArgumentException.class, () -> player.Rating.CREATOR.createFromBundle(unknown));
        assertEquals("Unknown RatingType: 9", error.getMessage());
        Bundle negativeStart = new Bundle();
        negativeStart.putLong(MediaEntry.Clipping.FIELD_START, -1);
        // A start of -1 fails the clipping mode's range check.
        assertThrows(IllegalArgumentException.class, () -> BundleParser.MODE_10.fromPlayerBundle(negativeStart));
        // An empty bundle lacks a value this mode needs, so it throws NullPointerException rather
        // than using a default.
        assertThrows(NullPointerException.class, () -> MediaBundleFactory.VARIANT_13.restoreFromBundle(new Bundle()));
    }

    @Test
    public void extractorFactoriesGiveFreshArraysOfTheirExtractors() {
        // The null arguments are accepted, and each call builds a new array, which the second call
        // below checks with assertNotSame.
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
        // MODE_5 also serves as a limit and a frame predicate: the limit is Integer.MAX_VALUE, and
        // the predicate rejects these five values.
        assertEquals(Integer.MAX_VALUE, BundleParser.MODE_5.getLimit());
        assertFalse(BundleParser.MODE_5.evaluate(1, 2, 3, 4, 5));
    }

    @Test
    public void validatorsCheckTheirRanges() {
        // The long validator accepts 0 and rejects -1; MODE_24's double check includes 1.0 and
        // excludes 1.01.
        assertTrue(BundleFactory.MODE_4.isValidValue(0L));
        assertFalse(BundleFactory.MODE_4.isValidValue(-1L));
        assertTrue(BundleParser.MODE_24.isValidValue(1.0d));
        assertFalse(BundleParser.MODE_24.isValidValue(1.01d));
        assertFalse(BundleParser.MODE_25.isValidValue(""));
        // MODE_26 casts its argument to another type, so a Double fails the cast with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> BundleParser.MODE_26.isValidValue(0.5d));
        assertTrue(ComponentFactory.CASE_20.isInRange("a"));
        assertFalse(ComponentFactory.CASE_28.isInRange(0.0d));
        assertTrue(MediaBundleFactory.VARIANT_16.isValueValid(0.1d));
        assertFalse(MediaBundleFactory.VARIANT_23.isValueValid(""));
        assertFalse(ModuleFactory.CASE_17.isInRange(100L));
        assertTrue(ModuleFactory.CASE_27.isInRange(360L));
        assertFalse(ModuleFactory.CASE_21.isInRange(0L));
        // CASE_12 uses its argument without a null check, so null throws.
        assertThrows(NullPointerException.class, () -> ModuleFactory.CASE_12.isInRange(null));
        // An empty list fails this list check, while MODE_5 below accepts a one-item list.
        assertFalse(BundleFactory.MODE_4.isValid(Collections.emptyList()));
        // The strict parse logger rethrows what it is given.
        divparse.ParsingException parseError = new divparse.ParsingException();
        // assertSame shows the thrown exception is the exact instance passed in, not a wrapper.
        assertSame(parseError, assertThrows(divparse.ParsingException.class, () -> BundleFactory.MODE_4.logError(parseError)));
        assertTrue(BundleParser.MODE_5.isValid(List.of("item")));
    }

    @Test
    public void featureCallbacksTurnTheFiltersOnFromTheAppSettings() throws Exception {
        // MODE_12 copies its flag into SdkConfig.featureEnabled, so calling it with false and then
        // true toggles the flag.
        BundleFactory.MODE_12.onCompleted(false);
        assertFalse(SdkConfig.featureEnabled);
        BundleFactory.MODE_12.onCompleted(true);
        assertTrue(SdkConfig.featureEnabled);

        // An app id is set but no settings are stored for it, so all three callbacks leave their
        // filters off even when called with true.
        SdkConfig.applicationId = "app";
        BundleFactory.MODE_13.onCompleted(true);
        BundleParser.MODE_13.onCompleted(true);
        ComponentFactory.CASE_7.applyFlag(true);
        assertFalse(EventFilter.enabled);
        assertFalse(ParamFilter.enabled);
        assertFalse(events.EventRules.enabled);

        // Settings for "app" list two names; MODE_13 turns them into the filtered-name set and
        // enables the event filter.
        SettingsManager.settingsByAppId.put("app", new AppSettings(new JSONArray("[\"email\",\"phone\"]")));
        BundleFactory.MODE_13.onCompleted(true);
        assertEquals(new java.util.HashSet<>(Arrays.asList("email", "phone")), EventFilter.filteredNames);
        assertTrue(EventFilter.enabled);
        BundleParser.MODE_13.onCompleted(true);
        assertTrue(ParamFilter.enabled);
        ComponentFactory.CASE_7.applyFlag(true);
        assertTrue(events.EventRules.enabled);
        // CASE_6 sets FeatureState.enabled, which resetSdk turns off again afterwards.
        ComponentFactory.CASE_6.applyFlag(true);
        assertTrue(sessions.FeatureState.enabled);
    }

    @Test
    public void playerEventModesReachTheirListeners() {
        List<Object> received = new ArrayList<>();
        // The no-op lambda is the flags callback; only the listener added next records what it
        // receives.
        playerutil.ListenerSet errorListeners = new playerutil.ListenerSet((listener, flags) -> { });
        errorListeners.add((PlayerEvents.Listener) received::add);
        // Event 10 with MODE_4 as the event hands the listener a PlaybackFailure with code 1003
        // whose cause is an OperationTimeout.
        errorListeners.sendEvent(10, BundleFactory.MODE_4);
        PlaybackFailure error = (PlaybackFailure) received.get(0);
        assertEquals(1003, error.errorCode);
        assertTrue(error.getCause() instanceof player.OperationTimeout);

        mediautil.ListenerSet seekListeners = new mediautil.ListenerSet((listener, flags) -> { });
        // A dynamic proxy records the name of whichever listener method the mode calls, so the
        // interface need not be implemented by hand.
        seekListeners.add(java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {o_2.c_2.class}, (proxy, method, args) -> received.add(method.getName())));
        // Event -1 with MODE_5 calls onSeekProcessed; the name lands at index 1 because the
        // failure above sits at index 0.
        seekListeners.sendEvent(-1, BundleParser.MODE_5);
        assertEquals("onSeekProcessed", received.get(1));
    }

    @Test
    public void intFloatPairsCompareByValue() {
        // Two NaN floats count as equal while 0.0 and -0.0 do not, so float equality here is not
        // the == operator.
        assertEquals(new IntFloatPair(1, Float.NaN), new IntFloatPair(1, Float.NaN));
        // Equal pairs must give equal hash codes, as the equals contract requires.
        assertEquals(new IntFloatPair(2, 0.5f).hashCode(), new IntFloatPair(2, 0.5f).hashCode());
        assertNotEquals(new IntFloatPair(1, 0.0f), new IntFloatPair(1, -0.0f));
    }
}
