/*
 * Gathers many unrelated callback implementations into one final class. Each shared instance
 * carries a fixed integer variant, and some methods switch on it to choose their behaviour. A
 * caller picks a behaviour by passing one of the static VARIANT constants to the interface that
 * needs it, such as an extractor provider, a bundle creator, a consumer, a validator or a decoder
 * score provider. The variant is the only state and never changes, so one instance can serve any
 * number of callers. Methods such as apply, release, fromBundle and compareDecoderPriority ignore
 * the variant and behave the same for every instance.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.s0_2;

import drm.MediaEventListener;

import exocore.GroupList;
import exocore.MediaEntry;
import exocore.PercentRating;
import exocore.RatingBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExtractorFactory implements androidx.media3.common.d_2.a_2, mediautil.Consumer,
        mediacodec.CodecSelector.ScoreProvider, mediaextractor.ExtractorProvider, archutil.Mapper,
        exocore.BundleableItem.Creator, exoutil.Consumer, exoextractor.ExtractorProvider,
        com.monetization.ads.exo.drm.g_2.b_2, validation.ValueValidator, validation.ListValidator {
    /**
     * Shared instances are built once when the class loads. The numbers 1, 7, 8 and 11 have no
     * constant here, so the branches for variants 1 and 7 can only be reached through the public
     * constructor.
     */
    public static final ExtractorFactory VARIANT_0 = new ExtractorFactory(0);

    public static final ExtractorFactory VARIANT_2 = new ExtractorFactory(2);
    public static final ExtractorFactory VARIANT_3 = new ExtractorFactory(3);
    public static final ExtractorFactory VARIANT_4 = new ExtractorFactory(4);
    public static final ExtractorFactory VARIANT_5 = new ExtractorFactory(5);
    public static final ExtractorFactory VARIANT_6 = new ExtractorFactory(6);
    public static final ExtractorFactory VARIANT_9 = new ExtractorFactory(9);
    public static final ExtractorFactory VARIANT_10 = new ExtractorFactory(10);
    public static final ExtractorFactory VARIANT_12 = new ExtractorFactory(12);
    public static final ExtractorFactory VARIANT_13 = new ExtractorFactory(13);
    public static final ExtractorFactory VARIANT_14 = new ExtractorFactory(14);
    public static final ExtractorFactory VARIANT_15 = new ExtractorFactory(15);
    public static final ExtractorFactory VARIANT_16 = new ExtractorFactory(16);
    public static final ExtractorFactory VARIANT_17 = new ExtractorFactory(17);
    public static final ExtractorFactory VARIANT_18 = new ExtractorFactory(18);
    public static final ExtractorFactory VARIANT_19 = new ExtractorFactory(19);
    public static final ExtractorFactory VARIANT_20 = new ExtractorFactory(20);
    public static final ExtractorFactory VARIANT_21 = new ExtractorFactory(21);
    public static final ExtractorFactory VARIANT_22 = new ExtractorFactory(22);
    public static final ExtractorFactory VARIANT_23 = new ExtractorFactory(23);
    public static final ExtractorFactory VARIANT_24 = new ExtractorFactory(24);
    public static final ExtractorFactory VARIANT_25 = new ExtractorFactory(25);
    public static final ExtractorFactory VARIANT_26 = new ExtractorFactory(26);
    public static final ExtractorFactory VARIANT_27 = new ExtractorFactory(27);
    public static final ExtractorFactory VARIANT_28 = new ExtractorFactory(28);
    public static final ExtractorFactory VARIANT_29 = new ExtractorFactory(29);
    // Selects which behaviour the shared methods perform.
    public final int variant;

    /**
     * Any int is accepted. A value that no switch names falls into each method's default branch.
     */
    public ExtractorFactory(int i) {
        this.variant = i;
    }

    @Override // exoextractor.ExtractorProvider
    public exoextractor.ExoExtractor[] getExtractors(Uri uri, Map map) {
        // Both branches call createExtractorArray, which checks the variant itself, so the result
        // depends only on whether the variant is 9.
        switch (this.variant) {
            case 9:
                return createExtractorArray();
            default:
                return createExtractorArray();
        }
    }

    public exoextractor.ExoExtractor[] createExtractorArray() {
        int i = this.variant;
        // Builds a new one-element array on every call, so callers never share an extractor
        // instance. Variant 9 gets a FlaggedExtractor constructed with 0, and every other variant
        // gets a StreamExtractor.
        return i != 9 ? new exoextractor.ExoExtractor[]{new exostream.StreamExtractor()} : new exoextractor.ExoExtractor[]{new exoformat.FlaggedExtractor(0)};
    }

    @Override // mediaextractor.ExtractorProvider
    public mediaextractor.MediaExtractor[] createExtractors(Uri uri, Map map) {
        // The URI and map are not consulted, so every variant receives the same kind of extractor.
        return createMediaExtractors();
    }

    public mediaextractor.MediaExtractor[] createMediaExtractors() {
        return new mediaextractor.MediaExtractor[]{new mediacontainer.ContainerExtractor()};
    }

    @Override // mediautil.Consumer, exoutil.Consumer
    public void accept(Object obj) {
        // The argument's runtime type must match the variant. Variant 1 casts it to an
        // EventDispatcher and reports restored DRM keys, while every other variant casts it to the
        // other listener type and calls c(). An object of the wrong type throws
        // ClassCastException.
        switch (this.variant) {
            case 1:
                ((MediaEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            default:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).c();
                return;
        }
    }

    @Override // archutil.Mapper
    public Object apply(Object obj) {
        // This behaves the same for every variant. The input must be a Mappable or the cast
        // throws, and the result is whatever map() returns.
        return ((mapping.Mappable) obj).map();
    }

    @Override // com.monetization.ads.exo.drm.g_2.b_2
    public void release() {
        com.monetization.ads.exo.drm.x_2.a();
    }

    @Override // androidx.media3.common.d_2.a_2
    public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        // The bundle must hold 3 under key a(0). A missing key reads as -1 and fails the check
        // before any other field is read.
        mediautil.Checks.checkArgument(bundle.getInt(androidx.media3.common.r_2.a(0), -1) == 3);
        // The flag at key a(1) decides which constructor runs. When it is true, the flag at key
        // a(2) is passed on; when it is absent or false, the no-argument form is used and key a(2)
        // is ignored. Example: a bundle holding true at a(1) and false at a(2) builds r_2(false).
        return bundle.getBoolean(androidx.media3.common.r_2.a(1), false)
                ? new androidx.media3.common.r_2(bundle.getBoolean(androidx.media3.common.r_2.a(2), false))
                : new androidx.media3.common.r_2();
    }

    @Override // exocore.BundleableItem.Creator
    public exocore.BundleableItem fromLegacyBundle(Bundle bundle) {
        switch (this.variant) {
            case 5: {
                MediaEntry.RequestInfo.Builder builder = new MediaEntry.RequestInfo.Builder();
                // Each of the three entries may be missing, which leaves that builder field null.
                // Nothing here checks for that.
                builder.query = bundle.getString(MediaEntry.RequestInfo.KEY_QUERY);
                builder.uri = (Uri) bundle.getParcelable(MediaEntry.RequestInfo.KEY_URI);
                builder.extras = bundle.getBundle(MediaEntry.RequestInfo.KEY_EXTRAS);
                return new MediaEntry.RequestInfo(builder, null);
            }
            case 6: {
                // Rejects any bundle whose rating type is not 1. A missing type reads as -1 and
                // fails.
                exoutil.Checks.checkArgument(bundle.getInt(RatingBase.KEY_TYPE, -1) == 1);
                float percent = bundle.getFloat(PercentRating.KEY_PERCENT, -1.0f);
                // -1 marks an absent percent, so an unset rating is built with the no-argument
                // constructor. A stored value of exactly -1.0 is treated the same way. Example: a
                // stored 42.5 gives PercentRating(42.5).
                if (percent == -1.0f) {
                    return new PercentRating();
                }
                return new PercentRating(percent);
            }
            case 7: {
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(GroupList.KEY_GROUPS);
                // A missing list yields the shared s0_2.w value instead of null. Otherwise each
                // entry is rebuilt through Group.CREATOR.
                com.google.common.collect.u_2 groups = parcelableArrayList == null ? s0_2.w
                        : exoutil.BundleLists.fromBundleList(GroupList.Group.CREATOR, parcelableArrayList);
                return new GroupList(groups);
            }
            default: {
                // Every variant other than 5, 6 and 7, including 0, hands the whole bundle to the
                // SelectionParameters builder.
                exotrack.SelectionParameters.Builder builder = new exotrack.SelectionParameters.Builder(bundle);
                return new exotrack.SelectionParameters(builder);
            }
        }
    }

    @Override // validation.ValueValidator
    public boolean isValidValue(Object obj) {
        boolean valid;
        // The expected boxed type is fixed by the variant. Variants 13 and 22 need a String, 15,
        // 25 and 26 need a Double, and every other variant needs a Long. The wrong type throws
        // ClassCastException, and null throws NullPointerException.
        switch (this.variant) {
            case 13:
                // Variants 13 and 22 both demand a non-empty string, because length > 0 and length
                // >= 1 are the same test.
                valid = ((String) obj).length() > 0;
                return valid;
            case 14:
                valid = ((Long) obj).longValue() >= 0;
                return valid;
            case 15:
                // The value must be strictly positive, so 0.0 fails here, unlike the closed range
                // used by variants 25 and 26. NaN also fails because every comparison with NaN is
                // false.
                valid = ((Double) obj).doubleValue() > 0.0d;
                return valid;
            case 18:
                valid = ((Long) obj).longValue() >= 0;
                return valid;
            case 19:
                long longValue = ((Long) obj).longValue();
                // Half-open range from 0 to 100: 99 passes, while 100 and -1 fail.
                valid = longValue >= 0 && longValue < 100;
                return valid;
            case 20:
                valid = ((Long) obj).longValue() >= 0;
                return valid;
            case 21:
                valid = ((Long) obj).longValue() >= 0;
                return valid;
            case 22:
                valid = ((String) obj).length() >= 1;
                return valid;
            case 23:
                valid = ((Long) obj).longValue() >= 0;
                return valid;
            case 24:
                valid = ((Long) obj).longValue() >= 0;
                return valid;
            case 25:
                double doubleValue = ((Double) obj).doubleValue();
                // Closed range from 0.0 to 1.0, so both ends pass and 1.0001 fails. NaN fails both
                // comparisons.
                valid = doubleValue >= 0.0d && doubleValue <= 1.0d;
                return valid;
            case 26:
                double doubleValue2 = ((Double) obj).doubleValue();
                valid = doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
                return valid;
            case 28:
                valid = ((Long) obj).longValue() >= 0;
                return valid;
            default:
                // Covers every variant not named above, such as 0, 16, 17, 27 and 29, all of which
                // need a non-negative Long.
                valid = ((Long) obj).longValue() >= 0;
                return valid;
        }
    }

    @Override // validation.ListValidator
    public boolean isValid(List list) {
        boolean valid;
        // Every branch applies the same test: the list needs at least one element. An empty list
        // therefore fails for any variant.
        switch (this.variant) {
            case 16:
                valid = list.size() >= 1;
                return valid;
            case 17:
                valid = list.size() >= 1;
                return valid;
            default:
                valid = list.size() >= 1;
                return valid;
        }
    }

    @Override // mediacodec.CodecSelector.ScoreProvider
    public int compareDecoderPriority(Object obj) {
        // Returns a score rather than a comparison. Names starting with "OMX.google" or
        // "c2.android" score 1, and all others score 0 or -1.
        mediacodec.CodecInfo codecInfo = (mediacodec.CodecInfo) obj;
        String name = codecInfo.name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // Only below SDK 26 does the exact name "OMX.MTK.AUDIO.DECODER.RAW" score -1. Example:
        // that name gives -1 on SDK 25 and 0 on SDK 26.
        return (mediautil.Platform.SDK_INT >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }
}
