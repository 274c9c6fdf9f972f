/*
 * Gathers a second set of unrelated callbacks into one final class whose shared instances differ
 * only by a fixed integer variant. Through it callers obtain extractor arrays, decoder scores, a
 * feature callback, bundle decoding for position, selection-override and video-size records, value
 * validation and object-stream creation. The extractor, codec and stream providers ignore the
 * variant, while accept, isValidValue and fromLegacyBundle branch on it. The only mutable state it
 * touches is the static tracking manager, which setTrackingEnabled switches on.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.s0_2;
import com.vungle.ads.internal.util.FileUtility;
import com.yandex.mobile.ads.impl.jn;

import app.playback.events.PlayerEventListener;

import exocore.MediaEntry;
import exocore.PlayerState;

import exosource.SourceRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class TrackExtractorFactory implements androidx.media3.common.d_2.a_2, mediautil.ListenerSet.IterationFinishedEvent,
        metadata.TagDecoder.FramePredicate, mediaextractor.ExtractorProvider, features.FeatureGate.Callback,
        exocore.BundleableItem.Creator, exoextractor.ExtractorRegistry.ExtensionLoader.ConstructorSupplier,
        exoextractor.ExtractorProvider, mediacodec.CodecSelector.ScoreProvider, exoutil.Consumer, TextInputLayout.f_2, jn,
        FileUtility.ObjectInputStreamProvider, validation.ValueValidator {
    /**
     * Constants exist for every variant that a method's switch names. Only 11 and 13 have no
     * constant.
     */
    public static final TrackExtractorFactory VARIANT_0 = new TrackExtractorFactory(0);

    public static final TrackExtractorFactory VARIANT_1 = new TrackExtractorFactory(1);
    public static final TrackExtractorFactory VARIANT_2 = new TrackExtractorFactory(2);
    public static final TrackExtractorFactory VARIANT_3 = new TrackExtractorFactory(3);
    public static final TrackExtractorFactory VARIANT_4 = new TrackExtractorFactory(4);
    public static final TrackExtractorFactory VARIANT_5 = new TrackExtractorFactory(5);
    public static final TrackExtractorFactory VARIANT_6 = new TrackExtractorFactory(6);
    public static final TrackExtractorFactory VARIANT_7 = new TrackExtractorFactory(7);
    public static final TrackExtractorFactory VARIANT_8 = new TrackExtractorFactory(8);
    public static final TrackExtractorFactory VARIANT_9 = new TrackExtractorFactory(9);
    public static final TrackExtractorFactory VARIANT_10 = new TrackExtractorFactory(10);

    public static final TrackExtractorFactory VARIANT_12 = new TrackExtractorFactory(12);

    public static final TrackExtractorFactory VARIANT_14 = new TrackExtractorFactory(14);
    public static final TrackExtractorFactory VARIANT_15 = new TrackExtractorFactory(15);
    public static final TrackExtractorFactory VARIANT_16 = new TrackExtractorFactory(16);
    public static final TrackExtractorFactory VARIANT_17 = new TrackExtractorFactory(17);
    public static final TrackExtractorFactory VARIANT_18 = new TrackExtractorFactory(18);
    public static final TrackExtractorFactory VARIANT_19 = new TrackExtractorFactory(19);
    public static final TrackExtractorFactory VARIANT_20 = new TrackExtractorFactory(20);
    public static final TrackExtractorFactory VARIANT_21 = new TrackExtractorFactory(21);
    public static final TrackExtractorFactory VARIANT_22 = new TrackExtractorFactory(22);
    public static final TrackExtractorFactory VARIANT_23 = new TrackExtractorFactory(23);
    public static final TrackExtractorFactory VARIANT_24 = new TrackExtractorFactory(24);
    public static final TrackExtractorFactory VARIANT_25 = new TrackExtractorFactory(25);
    public static final TrackExtractorFactory VARIANT_26 = new TrackExtractorFactory(26);
    public static final TrackExtractorFactory VARIANT_27 = new TrackExtractorFactory(27);
    public static final TrackExtractorFactory VARIANT_28 = new TrackExtractorFactory(28);
    public static final TrackExtractorFactory VARIANT_29 = new TrackExtractorFactory(29);
    // Selects which behaviour the shared methods perform.
    public final int variant;

    /**
     * Any int is accepted. Numbers that no switch names take each method's default branch.
     */
    public TrackExtractorFactory(int i) {
        this.variant = i;
    }

    @Override // mediaextractor.ExtractorProvider
    public mediaextractor.MediaExtractor[] createExtractors(Uri uri, Map map) {
        // The URI and map are ignored, and each call returns a fresh array built by
        // createMediaExtractors.
        return createMediaExtractors();
    }

    @Override // exoutil.Consumer, jn
    public void accept(Object obj) {
        // Variant 9 expects a SourceRegistry.Entry and releases its source. Every other variant
        // casts to the other listener type and calls c(). An argument of the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            case 9:
                ((SourceRegistry.Entry) obj).source.release();
                return;
            default:
                ((com.monetization.ads.exo.drm.f_2.a_2) obj).c();
                return;
        }
    }

    @Override // exoextractor.ExtractorProvider
    public exoextractor.ExoExtractor[] getExtractors(Uri uri, Map map) {
        // Each call yields a new PacketExtractor whatever the variant.
        return createExtractorArray();
    }

    @Override // exoextractor.ExtractorRegistry.ExtensionLoader.ConstructorSupplier
    public Constructor getMidiExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException {
        // The class is looked up by name at run time, so it need not be present at compile time.
        // ClassNotFoundException propagates when it is absent, asSubclass throws
        // ClassCastException if it is not an ExoExtractor, and a missing public no-argument
        // constructor throws NoSuchMethodException.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(exoextractor.ExoExtractor.class)
                .getConstructor();
    }

    @Override // features.FeatureGate.Callback
    public void setTrackingEnabled(boolean enabled) {
        // Only the enabled case does anything. Passing false stops nothing.
        if (enabled) {
            // The start is skipped while the crash shield marks TrackingManager as crashing.
            if (crash.CrashShieldHandler.isObjectCrashing(tracking.TrackingManager.class)) {
                return;
            }
            try {
                // The flag is set before start() runs, so it stays true even if start throws. Any
                // throwable goes to the crash shield instead of reaching the caller.
                tracking.TrackingManager.enabled = true;
                tracking.TrackingManager.INSTANCE.start();
            } catch (Throwable th) {
                crash.CrashShieldHandler.handleThrowable(th, tracking.TrackingManager.class);
            }
        }
    }

    @Override // mediacodec.CodecSelector.ScoreProvider
    public int compareDecoderPriority(Object obj) {
        // A narrower rule than ExtractorFactory uses: names starting with "OMX.google" score 1,
        // all others 0, and there is no SDK check.
        return ((mediacodec.CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override // mediautil.ListenerSet.IterationFinishedEvent
    public void onIterationFinished(Object obj, androidx.media3.common.g_2 flags) {
        // The only effect is this cast, which throws ClassCastException if the listener is not a
        // PlayerEventListener. The flags are not read.
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
    }

    @Override // androidx.media3.common.d_2.a_2
    public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        androidx.media3.common.d_2.a_2 groupCreator = androidx.media3.common.t_2.v;
        // The list is stored under key "0", which is 0 written in base 36.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
        // Each entry is rebuilt with the t_2.v creator. A missing list falls back to s0_2.w rather
        // than null.
        List list = util.BundleUtils.fromBundleList(groupCreator, parcelableArrayList, s0_2.w);
        // The decoded list is copied into a t_2 array because the u_2 constructor takes an array.
        return new androidx.media3.common.u_2((androidx.media3.common.t_2[]) list.toArray(new androidx.media3.common.t_2[0]));
    }

    @Override // com.vungle.ads.internal.util.FileUtility.ObjectInputStreamProvider
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Construction is delegated to FileUtility.a. Any IOException it raises reaches the
        // caller.
        return FileUtility.a(inputStream);
    }

    @Override // validation.ValueValidator
    public boolean isValidValue(Object obj) {
        // Variants 17, 28 and the default expect a Double, and every other variant from 15 to 27
        // expects a Long. The wrong boxed type throws ClassCastException.
        switch (this.variant) {
            case 15:
                return ((Long) obj).longValue() >= 0;
            case 16:
                return ((Long) obj).longValue() >= 0;
            case 17:
                double doubleValue = ((Double) obj).doubleValue();
                // Closed range from 0.0 to 1.0, so both ends pass and NaN fails.
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            case 18:
                return ((Long) obj).longValue() >= 0;
            case 19:
                return ((Long) obj).longValue() >= 0;
            case 20:
                long longValue = ((Long) obj).longValue();
                // Half-open range from 0 to 100: 99 passes and 100 fails.
                return longValue >= 0 && longValue < 100;
            case 21:
                return ((Long) obj).longValue() >= 0;
            case 22:
                return ((Long) obj).longValue() >= 0;
            case 23:
                // Variants 23 and 24 are strict, so 0 fails here while the other Long variants
                // accept it.
                return ((Long) obj).longValue() > 0;
            case 24:
                return ((Long) obj).longValue() > 0;
            case 25:
                return ((Long) obj).longValue() >= 0;
            case 26:
                return ((Long) obj).longValue() >= 0;
            case 27:
                return ((Long) obj).longValue() >= 0;
            case 28:
                double doubleValue2 = ((Double) obj).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            default:
                // Covers every variant outside 15 to 28, such as 0 or 29, with the closed range
                // from 0.0 to 1.0.
                double doubleValue3 = ((Double) obj).doubleValue();
                return doubleValue3 >= 0.0d && doubleValue3 <= 1.0d;
        }
    }

    @Override // metadata.TagDecoder.FramePredicate
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        // Every frame is rejected, whatever the five arguments are.
        return false;
    }

    public exoextractor.ExoExtractor[] createExtractorArray() {
        // Builds a new array and extractor on each call, so callers never share an instance.
        return new exoextractor.ExoExtractor[]{new exostream.PacketExtractor()};
    }

    public mediaextractor.MediaExtractor[] createMediaExtractors() {
        // Builds a new StreamExtractor constructed with 0 on each call.
        return new mediaextractor.MediaExtractor[]{new mediastream.StreamExtractor(0)};
    }

    @Override // exocore.BundleableItem.Creator
    public exocore.BundleableItem fromLegacyBundle(Bundle bundle) {
        switch (this.variant) {
            case 5: {
                // Missing keys fall back to defaults: item index, period index and both positions
                // read as 0, and group index and index in group read as -1.
                int itemIndex = bundle.getInt(PlayerState.PositionInfo.KEY_ITEM_INDEX, 0);
                Bundle mediaBundle = bundle.getBundle(PlayerState.PositionInfo.KEY_MEDIA);
                // Media is optional. An absent bundle yields null; otherwise it is decoded through
                // MediaEntry.CREATOR, which must be a BundleCreators or the cast throws.
                MediaEntry media = mediaBundle == null ? null
                        : (MediaEntry) ((BundleCreators) MediaEntry.CREATOR).fromLegacyBundle(mediaBundle);
                int periodIndex = bundle.getInt(PlayerState.PositionInfo.KEY_PERIOD_INDEX, 0);
                long position = bundle.getLong(PlayerState.PositionInfo.KEY_POSITION, 0L);
                long contentPosition = bundle.getLong(PlayerState.PositionInfo.KEY_CONTENT_POSITION, 0L);
                int groupIndex = bundle.getInt(PlayerState.PositionInfo.KEY_GROUP_INDEX, -1);
                int indexInGroup = bundle.getInt(PlayerState.PositionInfo.KEY_INDEX_IN_GROUP, -1);
                // Example: a bundle holding only item index 2 yields item 2, period 0, positions
                // 0, no media, and both group indices -1.
                return new PlayerState.PositionInfo(null, itemIndex, media, null, periodIndex, position, contentPosition,
                        groupIndex, indexInGroup);
            }
            case 10: {
                int groupIndex = bundle.getInt(exotrack.TrackSelector.SelectionOverride.KEY_GROUP_INDEX, -1);
                int[] intArray = bundle.getIntArray(exotrack.TrackSelector.SelectionOverride.KEY_TRACKS);
                int type = bundle.getInt(exotrack.TrackSelector.SelectionOverride.KEY_TYPE, -1);
                // Group index and type read as -1 when missing, so both keys must be present and
                // non-negative. The track array must also exist, or requireNonNull throws
                // NullPointerException.
                exoutil.Checks.checkArgument(groupIndex >= 0 && type >= 0);
                Objects.requireNonNull(intArray);
                return new exotrack.TrackSelector.SelectionOverride(groupIndex, intArray, type);
            }
            default: {
                // Every variant other than 5 and 10 lands here. Missing width, height and rotation
                // read as 0 and a missing pixel ratio as 1.0, so an empty bundle gives a 0 by 0
                // size with ratio 1.0.
                int width = bundle.getInt(exovideo.VideoDimensions.KEY_WIDTH, 0);
                int height = bundle.getInt(exovideo.VideoDimensions.KEY_HEIGHT, 0);
                int rotation = bundle.getInt(exovideo.VideoDimensions.KEY_ROTATION, 0);
                float pixelRatio = bundle.getFloat(exovideo.VideoDimensions.KEY_PIXEL_RATIO, 1.0f);
                return new exovideo.VideoDimensions(width, height, rotation, pixelRatio);
            }
        }
    }
}
