/*
 * Uses the same single-class, mode-switch design: each instance carries an immutable mode, and
 * most methods branch on it to decode Bundles, build extractor arrays, validate template values or
 * react to callbacks. The decoding paths read keyed Bundle entries with defaults and feed them
 * into builders or constructors, checking argument ranges as they go. The format-like decoder in
 * fromBundle and the clipping decoder in fromPlayerBundle show how fields fall back to a default
 * instance. Several methods, such as createLegacyExtractors, getLimit and a(Bundle), ignore the
 * mode entirely. Shared state is limited to the static ParamFilter fields that onCompleted writes.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import ads.AdState;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.common.h_2;

import chunkextractor.ChunkExtractor;

import com.applovin.impl.ge_2;
import com.applovin.impl.nh_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.tl;

import cuefilter.CueFilter;

import divexpr.Expression;

import divlayout.SizeSpec;

import divparse.ParsingEnvironment;

import divtemplates.ActionTemplate;
import divtemplates.AlphaTemplate;
import divtemplates.BooleanTemplate;
import divtemplates.BorderTemplate;
import divtemplates.ContainerItem;
import divtemplates.ContainerTemplate;
import divtemplates.DurationTemplate;
import divtemplates.FadeTemplate;
import divtemplates.PagerTemplate;
import divtemplates.ScaleTemplate;
import divtemplates.SizeDefaults;
import divtemplates.SizeTemplate;
import divtemplates.SliderTemplate;
import divtemplates.SpacingTemplate;
import divtemplates.StateTemplate;

import divvalidate.ListValidator;
import divvalidate.ValueValidator;

import drmsupport.DrmSupport;

import extractor.Extractor;
import extractor.ExtractorFactory;

import fbevents.ParamFilter;

import fbinternal.FeatureCheck;

import fbsafety.CrashShield;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import legacyextractor.LegacyExtractor;
import legacyextractor.LegacyExtractorFactory;

import mediautil.Assertions;
import mediautil.BundleUtil;
import mediautil.Consumer;
import mediautil.ListenerSet;
import mediautil.Util;

import org.json.JSONObject;

import player.MediaEntry;
import player.PlayerBundleable;
import player.Timeline;

import playerutil.Checks;
import playerutil.ValueConsumer;

import resources.ResourcePool;

import streamextractor.PacketExtractor;

import subtitle.SubtitleExtractor;

import transform.Function;

public final class BundleParser implements androidx.media3.common.d_2.a_2, ListenerSet.Event, Consumer, ExtractorFactory,
        Function, o2_2.a_2, FeatureCheck.Callback, PlayerBundleable.Creator, ValueConsumer,
        com.google.android.exoplayer2.drm.f_2.b_2, LegacyExtractorFactory, CueFilter.Condition, SizeSpec.Provider,
        ListValidator, ValueValidator {
    /**
     * Shared instances for modes 0 to 11, 13 and 15 to 29; modes 12 and 14 have no shared
     * instance.
     */
    public static final BundleParser MODE_0;
    public static final BundleParser MODE_1;
    public static final BundleParser MODE_2;
    public static final BundleParser MODE_3;
    public static final BundleParser MODE_4;
    public static final BundleParser MODE_5;
    public static final BundleParser MODE_6;
    public static final BundleParser MODE_7;
    public static final BundleParser MODE_8;
    public static final BundleParser MODE_9;
    public static final BundleParser MODE_10;
    public static final BundleParser MODE_11;
    public static final BundleParser MODE_13;
    public static final BundleParser MODE_15;
    public static final BundleParser MODE_16;
    public static final BundleParser MODE_17;
    public static final BundleParser MODE_18;
    public static final BundleParser MODE_19;
    public static final BundleParser MODE_20;
    public static final BundleParser MODE_21;
    public static final BundleParser MODE_22;
    public static final BundleParser MODE_23;
    public static final BundleParser MODE_24;
    public static final BundleParser MODE_25;
    public static final BundleParser MODE_26;
    public static final BundleParser MODE_27;
    public static final BundleParser MODE_28;
    public static final BundleParser MODE_29;
    /**
     * Fixed at construction and read by every method that switches on it.
     */
    public final int mode;

    static {
        // Runs once at class initialisation, storing each new instance in its static field.
        BundleParser bundleParser = new BundleParser(0);
        MODE_0 = bundleParser;
        BundleParser bundleParser2 = new BundleParser(1);
        MODE_1 = bundleParser2;
        BundleParser bundleParser3 = new BundleParser(2);
        MODE_2 = bundleParser3;
        BundleParser bundleParser4 = new BundleParser(3);
        MODE_3 = bundleParser4;
        BundleParser bundleParser5 = new BundleParser(4);
        MODE_4 = bundleParser5;
        BundleParser bundleParser6 = new BundleParser(5);
        MODE_5 = bundleParser6;
        BundleParser bundleParser7 = new BundleParser(6);
        MODE_6 = bundleParser7;
        BundleParser bundleParser8 = new BundleParser(7);
        MODE_7 = bundleParser8;
        BundleParser bundleParser9 = new BundleParser(8);
        MODE_8 = bundleParser9;
        BundleParser bundleParser10 = new BundleParser(9);
        MODE_9 = bundleParser10;
        BundleParser bundleParser11 = new BundleParser(10);
        MODE_10 = bundleParser11;
        BundleParser bundleParser12 = new BundleParser(11);
        MODE_11 = bundleParser12;
        BundleParser bundleParser13 = new BundleParser(13);
        MODE_13 = bundleParser13;
        BundleParser bundleParser14 = new BundleParser(15);
        MODE_15 = bundleParser14;
        BundleParser bundleParser15 = new BundleParser(16);
        MODE_16 = bundleParser15;
        BundleParser bundleParser16 = new BundleParser(17);
        MODE_17 = bundleParser16;
        BundleParser bundleParser17 = new BundleParser(18);
        MODE_18 = bundleParser17;
        BundleParser bundleParser18 = new BundleParser(19);
        MODE_19 = bundleParser18;
        BundleParser bundleParser19 = new BundleParser(20);
        MODE_20 = bundleParser19;
        BundleParser bundleParser20 = new BundleParser(21);
        MODE_21 = bundleParser20;
        BundleParser bundleParser21 = new BundleParser(22);
        MODE_22 = bundleParser21;
        BundleParser bundleParser22 = new BundleParser(23);
        MODE_23 = bundleParser22;
        BundleParser bundleParser23 = new BundleParser(24);
        MODE_24 = bundleParser23;
        BundleParser bundleParser24 = new BundleParser(25);
        MODE_25 = bundleParser24;
        BundleParser bundleParser25 = new BundleParser(26);
        MODE_26 = bundleParser25;
        BundleParser bundleParser26 = new BundleParser(27);
        MODE_27 = bundleParser26;
        BundleParser bundleParser27 = new BundleParser(28);
        MODE_28 = bundleParser27;
        BundleParser bundleParser28 = new BundleParser(29);
        MODE_29 = bundleParser28;
    }

    /**
     * Takes any int without checking it; values that no method tests for fall into each default
     * branch.
     */
    public BundleParser(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 3:
                ((ResourcePool.Entry) obj).resource.release();
                return;
            default:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).a();
                return;
        }
    }

    /**
     * Ignores the uri, the map and the mode, always delegating to the subtitle factory method
     * below.
     */
    @Override
    public final LegacyExtractor[] createLegacyExtractors(Uri uri, Map map) {
        return createSubtitleExtractors();
    }

    /**
     * Returns a new array holding one new SubtitleExtractor on each call.
     */
    public final LegacyExtractor[] createSubtitleExtractors() {
        return new LegacyExtractor[]{new SubtitleExtractor(0)};
    }

    /**
     * Mode 4 yields a ChunkExtractor and any other mode a PacketExtractor, in a new one-element
     * array each call.
     */
    public final Extractor[] createExtractors() {
        switch (this.mode) {
            case 4:
                return new Extractor[]{new ChunkExtractor(0)};
            default:
                return new Extractor[]{new PacketExtractor(0)};
        }
    }

    @Override
    public final boolean isValidValue(Object obj) {
        int i = this.mode;
        boolean valid = false;
        if (i == 17) {
            BorderTemplate.Companion companion = BorderTemplate.COMPANION;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 19) {
            Expression<Long> defaultDuration = DurationTemplate.DEFAULT_DURATION;
            long longValue = (Long) obj;
            if (longValue >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 20) {
            SizeDefaults defaults = SizeTemplate.DEFAULTS;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 21) {
            SpacingTemplate.Companion companion = SpacingTemplate.COMPANION;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 22) {
            PagerTemplate defaultPager = PagerTemplate.DEFAULT;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 23) {
            SliderTemplate.Companion companion = SliderTemplate.COMPANION;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 24) {
            AlphaTemplate defaultAlpha = AlphaTemplate.DEFAULT;
            // Both ends are inclusive, so 0.0 and 1.0 pass while -0.1 and 1.01 fail. NaN fails
            // both comparisons, so it returns false.
            if ((Double) obj < 0.0d) {
                return false;
            }
            if ((Double) obj <= 1.0d) {
                valid = true;
            }
            return valid;
        } else if (i == 25) {
            // Requires at least one character; an empty string is rejected.
            String text = (String) obj;
            BooleanTemplate.Defaults defaults = BooleanTemplate.Defaults.INSTANCE;
            return text.length() >= 1;
        } else if (i == 26) {
            Expression<Double> defaultScale = ScaleTemplate.DEFAULT_SCALE;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i != 27) {
            StateTemplate.Companion companion = StateTemplate.COMPANION;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else {
            FadeTemplate.Companion companion = FadeTemplate.COMPANION;
            if ((Double) obj < 0.0d) {
                return false;
            }
            if ((Double) obj <= 1.0d) {
                valid = true;
            }
            return valid;
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        if (enabled) {
            ParamFilter paramFilter = ParamFilter.INSTANCE;
            if (!CrashShield.isObjectCrashing(ParamFilter.class)) {
                try {
                    paramFilter.loadSettings();
                    Collection collection = ParamFilter.filteredParams;
                    if (collection == null || collection.isEmpty()) {
                        Map<String, HashSet<String>> map = ParamFilter.paramRules;
                        if (map == null || map.isEmpty()) {
                            ParamFilter.enabled = false;
                            return;
                        }
                    }
                    ParamFilter.enabled = true;
                } catch (Throwable th) {
                    // If loadSettings or the checks throw, the error goes to CrashShield and
                    // ParamFilter.enabled keeps its previous value.
                    CrashShield.handleThrowable(th, ParamFilter.class);
                }
            }
        }
    }

    @Override
    public final androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        int index = 0;
        switch (this.mode) {
            case 0:
                h_2 format = h_2.Y;
                h_2.b_2 builder = new h_2.b_2();
                // The Bundle's class loader is set first so that the getParcelable calls below can
                // resolve their classes.
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtil.class.getClassLoader();
                    int level = Util.LEVEL;
                    bundle.setClassLoader(classLoader);
                }
                String idKey = h_2.d(0);
                h_2 defaults = h_2.Y;
                // String and Metadata fields pass through h_2.b with the default instance's value
                // as the second argument. Int, long and float fields give that default straight to
                // the Bundle getter, so a missing key takes it.
                builder.a = h_2.b(bundle.getString(idKey), defaults.n);
                builder.b = h_2.b(bundle.getString(h_2.d(1)), defaults.t);
                builder.c = h_2.b(bundle.getString(h_2.d(2)), defaults.u);
                builder.d = bundle.getInt(h_2.d(3), defaults.v);
                builder.e = bundle.getInt(h_2.d(4), defaults.w);
                builder.f = bundle.getInt(h_2.d(5), defaults.x);
                builder.g = bundle.getInt(h_2.d(6), defaults.y);
                builder.h = h_2.b(bundle.getString(h_2.d(7)), defaults.A);
                builder.i = h_2.b((Metadata) bundle.getParcelable(h_2.d(8)), defaults.B);
                builder.j = h_2.b(bundle.getString(h_2.d(9)), defaults.C);
                builder.k = h_2.b(bundle.getString(h_2.d(10)), defaults.D);
                builder.l = bundle.getInt(h_2.d(11), defaults.E);
                // Byte arrays are read under the consecutive keys h_2.e(0), e(1) and so on, in
                // order, stopping at the first missing index. If indexes 0 and 1 are present and 2
                // is absent, the list holds two arrays, and any entry after a gap is never read.
                ArrayList arrayList = new ArrayList();
                while (true) {
                    byte[] byteArray = bundle.getByteArray(h_2.e(index));
                    if (byteArray != null) {
                        arrayList.add(byteArray);
                        index++;
                    } else {
                        builder.m = arrayList;
                        // Unlike the neighbouring fields, the DrmInitData here and the byte array
                        // under key 20 have no default value; a missing key leaves the builder
                        // field null.
                        builder.n = (DrmInitData) bundle.getParcelable(h_2.d(13));
                        builder.o = bundle.getLong(h_2.d(14), defaults.H);
                        builder.p = bundle.getInt(h_2.d(15), defaults.I);
                        builder.q = bundle.getInt(h_2.d(16), defaults.J);
                        builder.r = bundle.getFloat(h_2.d(17), defaults.K);
                        builder.s = bundle.getInt(h_2.d(18), defaults.L);
                        builder.t = bundle.getFloat(h_2.d(19), defaults.M);
                        builder.u = bundle.getByteArray(h_2.d(20));
                        builder.v = bundle.getInt(h_2.d(21), defaults.O);
                        // The nested Bundle under key 22 is decoded with BundleDecoders.FIRST
                        // through BundleUtil.fromNullableBundle.
                        builder.w = (androidx.media3.common.e_2) BundleUtil.fromNullableBundle(BundleDecoders.FIRST, bundle.getBundle(h_2.d(22)));
                        builder.x = bundle.getInt(h_2.d(23), defaults.Q);
                        builder.y = bundle.getInt(h_2.d(24), defaults.R);
                        builder.z = bundle.getInt(h_2.d(25), defaults.S);
                        builder.A = bundle.getInt(h_2.d(26), defaults.T);
                        builder.B = bundle.getInt(h_2.d(27), defaults.U);
                        builder.C = bundle.getInt(h_2.d(28), defaults.V);
                        builder.D = bundle.getInt(h_2.d(29), defaults.W);
                        return builder.a();
                    }
                }
            // The tag is read under Integer.toString(0, 36), which is "0", defaulting to -1. Tags
            // 0 to 3 each pick a decoder, while a missing key or any other tag throws
            // IllegalArgumentException naming the value.
            default:
                androidx.media3.common.d_2.a_2<androidx.media3.common.p_2> ratingCreator = androidx.media3.common.p_2.n;
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType == 0) {
                    int typeZeroField = androidx.media3.common.i_2.v;
                    return MediaBundleFactory.VARIANT_0.fromBundle(bundle);
                }
                if (ratingType == 1) {
                    int typeOneField = androidx.media3.common.l_2.u;
                    return ModuleFactory.CASE_0.fromBundle(bundle);
                }
                if (ratingType == 2) {
                    return ((MediaBundleFactory) androidx.media3.common.q.v).fromBundle(bundle);
                }
                if (ratingType != 3) {
                    // 44 is only the builder's starting capacity; a longer message still grows it
                    // normally.
                    StringBuilder sb = new StringBuilder(44);
                    sb.append("Encountered unknown rating type: ");
                    sb.append(ratingType);
                    throw new IllegalArgumentException(sb.toString());
                }
                int typeThreeField = androidx.media3.common.r_2.v;
                // The type-3 path checks the tag again under r_2.a(0), then uses the flag under
                // r_2.a(1) to decide whether the value under a(2) is read.
                Assertions.checkArgument(bundle.getInt(androidx.media3.common.r_2.a(0), -1) == 3);
                if (bundle.getBoolean(androidx.media3.common.r_2.a(1), false)) {
                    return new androidx.media3.common.r_2(bundle.getBoolean(androidx.media3.common.r_2.a(2), false));
                }
                return new androidx.media3.common.r_2();
        }
    }

    @Override
    public final boolean isValid(List list) {
        int i = this.mode;
        if (i == 18) {
            Function3<String, JSONObject, ParsingEnvironment, List<ContainerItem>> itemsReader = ContainerTemplate.ITEMS_READER;
            return list.size() >= 1;
        }
        ActionTemplate.Companion companion = ActionTemplate.COMPANION;
        return list.size() >= 1;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.mode) {
            case 4:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    @Override
    public final PlayerBundleable fromPlayerBundle(Bundle bundle) {
        switch (this.mode) {
            case 10:
                MediaEntry.Clipping unset = MediaEntry.Clipping.UNSET;
                MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
                String startKey = MediaEntry.Clipping.FIELD_START;
                MediaEntry.Clipping defaults = MediaEntry.Clipping.UNSET;
                long startMs = bundle.getLong(startKey, defaults.startMs);
                boolean validEnd = false;
                Checks.checkArgument(startMs >= 0);
                builder.startMs = startMs;
                long endMs = bundle.getLong(MediaEntry.Clipping.FIELD_END, defaults.endMs);
                if (endMs == Long.MIN_VALUE || endMs >= 0) {
                    validEnd = true;
                }
                Checks.checkArgument(validEnd);
                builder.endMs = endMs;
                builder.relativeToLive = bundle.getBoolean(MediaEntry.Clipping.FIELD_RELATIVE_TO_LIVE, defaults.relativeToLive);
                builder.relativeToDefault = bundle.getBoolean(MediaEntry.Clipping.FIELD_RELATIVE_TO_DEFAULT, defaults.relativeToDefault);
                builder.startsAtKeyFrame = bundle.getBoolean(MediaEntry.Clipping.FIELD_STARTS_AT_KEY_FRAME, defaults.startsAtKeyFrame);
                return builder.build();
            default:
                // Every other mode decodes a Timeline.Period. Missing keys give window 0, position
                // 0, placeholder false and the fixed duration default shown.
                int windowIndex = bundle.getInt(Timeline.Period.FIELD_WINDOW_INDEX, 0);
                long durationUs = bundle.getLong(Timeline.Period.FIELD_DURATION, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Timeline.Period.FIELD_POSITION, 0L);
                boolean placeholder = bundle.getBoolean(Timeline.Period.FIELD_PLACEHOLDER, false);
                Bundle adBundle = bundle.getBundle(Timeline.Period.FIELD_AD_STATE);
                // An ad state is decoded only when its nested Bundle exists, through
                // AdState.CREATOR cast to BundleCreators; otherwise AdState.NONE is used.
                AdState adState = adBundle != null ? (AdState) ((BundleCreators) AdState.CREATOR).fromPlayerBundle(adBundle) : AdState.NONE;
                Timeline.Period period = new Timeline.Period();
                // The Period is filled through set with both identifier arguments null and the
                // decoded values in the order set expects.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, placeholder);
                return period;
        }
    }

    @Override
    public final int getLimit() {
        int flags = SizeSpec.FLAGS;
        return Integer.MAX_VALUE;
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        return new nh_2(bundle);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 6:
                return ge_2.w((tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.W((tl) obj);
        }
    }

    @Override
    public final void release() {
        int state = DrmSupport.STATE;
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        CueFilter.Condition condition = CueFilter.DEFAULT;
        return false;
    }

    @Override
    public final void invoke(Object obj) {
        ((androidx.media3.common.o_2.c_2) obj).onSeekProcessed();
    }
}
