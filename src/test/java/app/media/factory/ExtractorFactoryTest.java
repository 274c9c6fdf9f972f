/*
 * Tests ExtractorFactory's numbered variants as bundle creators, decoder scorers, extractor
 * factories, validators and a DRM event dispatcher. Each test passes one variant hand-built input
 * and checks the returned object, score, exception or recorded call. The last test delivers its
 * event through a main-looper Handler, so it idles the Robolectric looper before reading what was
 * called.
 */
package app.media.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.r_2;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import drm.MediaEventListener;
import exocore.MediaEntry;
import exocore.PercentRating;
import mediacodec.CodecInfo;

/** ExtractorFactory's variants: creators, decoder scores, extractor factories, validators and the DRM keys-restored event. */
@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {

    @Test
    public void creatorVariantsReadTheirBundles() {
        Bundle thumb = new Bundle();
        // Type 3 with both flags set is read back as thumbs up; an empty bundle has no type and is
        // refused.
        thumb.putInt("0", 3);
        thumb.putBoolean("1", true);
        thumb.putBoolean("2", true);
        assertTrue(((r_2) ExtractorFactory.VARIANT_0.fromBundle(thumb)).isThumbsUp);
        assertThrows(IllegalArgumentException.class, () -> ExtractorFactory.VARIANT_0.fromBundle(new Bundle()));
        Bundle percent = new Bundle();
        percent.putInt(PercentRating.KEY_TYPE, 1);
        percent.putFloat(PercentRating.KEY_PERCENT, 12.5f);
        assertEquals(12.5f, ((PercentRating) ExtractorFactory.VARIANT_6.fromLegacyBundle(percent)).percent, 0f);
        // Changing the type to 2 makes the legacy percent reader refuse the same bundle.
        percent.putInt(PercentRating.KEY_TYPE, 2);
        assertThrows(IllegalArgumentException.class, () -> ExtractorFactory.VARIANT_6.fromLegacyBundle(percent));
        Uri search = Uri.parse("https://media.test/search");
        Bundle request = new Bundle();
        request.putString(MediaEntry.RequestInfo.KEY_QUERY, "jazz");
        // Query and URI are written; extras, never written, come back null.
        request.putParcelable(MediaEntry.RequestInfo.KEY_URI, search);
        MediaEntry.RequestInfo info = (MediaEntry.RequestInfo) ExtractorFactory.VARIANT_5.fromLegacyBundle(request);
        assertEquals("jazz", info.query);
        assertEquals(search, info.uri);
        assertNull(info.extras);
    }

    @Test
    public void decoderScoresPreferTheSoftwareDecoders() {
        // OMX.google and c2.android decoder names score 1, and another vendor's name scores 0.
        assertEquals(1, ExtractorFactory.VARIANT_2.compareDecoderPriority(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, ExtractorFactory.VARIANT_2.compareDecoderPriority(new CodecInfo("c2.android.mp3.decoder")));
        assertEquals(0, ExtractorFactory.VARIANT_2.compareDecoderPriority(new CodecInfo("OMX.qcom.audio.decoder")));
        // The raw MTK decoder is only demoted below SDK 26.
        assertEquals(0, ExtractorFactory.VARIANT_2.compareDecoderPriority(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
    }

    @Test
    public void extractorFactoriesAndValidators() {
        assertTrue(ExtractorFactory.VARIANT_9.getExtractors(null, null)[0] instanceof exoformat.FlaggedExtractor);
        assertTrue(ExtractorFactory.VARIANT_2.getExtractors(null, null)[0] instanceof exostream.StreamExtractor);
        assertTrue(ExtractorFactory.VARIANT_2.createExtractors(null, null)[0] instanceof mediacontainer.ContainerExtractor);
        assertFalse(ExtractorFactory.VARIANT_13.isValidValue(""));
        // The empty string fails but a single space passes, so the check tests for emptiness and
        // not for blank content.
        assertTrue(ExtractorFactory.VARIANT_13.isValidValue(" "));
        assertFalse(ExtractorFactory.VARIANT_15.isValidValue(0.0d));
        // The upper bound is exclusive: 99 passes and 100 fails.
        assertTrue(ExtractorFactory.VARIANT_19.isValidValue(99L));
        assertFalse(ExtractorFactory.VARIANT_19.isValidValue(100L));
        assertTrue(ExtractorFactory.VARIANT_26.isValidValue(1.0d));
        // VARIANT_14 casts its argument to another type, so a Double throws ClassCastException.
        assertThrows(ClassCastException.class, () -> ExtractorFactory.VARIANT_14.isValidValue(1.0d));
        assertFalse(ExtractorFactory.VARIANT_2.isValid(new ArrayList<>()));
    }

    @Test
    public void keysRestoredVariantDispatchesToEachListener() {
        List<String> calls = new ArrayList<>();
        MediaEventListener listener = (MediaEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediaEventListener.class}, (proxy, method, args) -> calls.add(method.getName()));
        MediaEventListener.EventDispatcher dispatcher = new MediaEventListener.EventDispatcher();
        // The holder pairs the listener with a main-looper handler, so the event is posted rather
        // than called at once.
        dispatcher.listeners.add(new MediaEventListener.EventDispatcher.ListenerHolder(new Handler(Looper.getMainLooper()), listener));
        new ExtractorFactory(1).accept(dispatcher);
        // Runs the posted task; without idling the looper, calls would still be empty at the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onDrmKeysRestored"), calls);
    }
}
