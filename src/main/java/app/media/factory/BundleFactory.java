/*
 * Lets one class serve many unrelated interfaces by giving each instance an integer mode and
 * having the methods switch on it. The covered behaviours are extractor arrays, Bundle decoding, a
 * settings-completed callback, a listener event and list/value validators. Shared instances for
 * modes 4 through 29 are built once when the class loads. The only instance field is the immutable
 * mode, so instances hold no per-call state, but onCompleted writes static flags on SdkConfig and
 * EventFilter. A caller must pick the instance whose mode matches the interface it calls through,
 * because several methods send any unlisted mode to a default branch.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import basicextractor.BasicExtractor;

import com.applovin.impl.a8_2;
import com.applovin.impl.cp;
import com.applovin.impl.ge_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.m6_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.r6_2;
import com.applovin.impl.rw;
import com.applovin.impl.tl;
import com.applovin.impl.vd_2;

import divexpr.Expression;

import divparse.ParsingException;
import divparse.ParsingLogging;

import divtemplates.AnimationTemplate;
import divtemplates.BooleanTemplate;
import divtemplates.DurationTemplate;
import divtemplates.GroupTemplate;
import divtemplates.ListTemplate;
import divtemplates.OffsetTemplate;
import divtemplates.RangeTemplate;
import divtemplates.SizeDefaults;
import divtemplates.SizeTemplate;
import divtemplates.SpacingTemplate;

import divvalidate.ErrorLogging;
import divvalidate.ListValidator;
import divvalidate.ValidationDefaults;
import divvalidate.ValueValidator;

import extractor.Extractor;
import extractor.ExtractorFactory;

import fbcore.SdkConfig;

import fbevents.EventFilter;

import fbinternal.AppSettings;
import fbinternal.FeatureCheck;
import fbinternal.SettingsManager;
import fbinternal.Utility;

import fbsafety.CrashShield;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import player.HeartRating;
import player.OperationTimeout;
import player.PlaybackFailure;
import player.PlayerBundleable;
import player.PlayerEvents;
import player.PlayerImpl;
import player.RatingBase;
import player.ThumbRating;

import playerutil.Checks;
import playerutil.ListenerSet;

import streamextractor.StreamExtractor;

import transform.Function;

public final class BundleFactory implements androidx.media3.common.d_2.a_2, ExtractorFactory, o2_2.a_2, o8_2, Function,
        FeatureCheck.Callback, PlayerBundleable.Creator, ListenerSet.Event, ParsingLogging.Logger, ErrorLogging.Logger,
        ListValidator, ValueValidator {
    /**
     * Shared instances, one per mode from 4 to 29. Modes 0 and 2 have no shared instance here, yet
     * fromBundle and createDefaultExtractors test for them, so a caller needing them must use the
     * constructor.
     */
    public static final BundleFactory MODE_4;
    public static final BundleFactory MODE_5;
    public static final BundleFactory MODE_6;
    public static final BundleFactory MODE_7;
    public static final BundleFactory MODE_8;
    public static final BundleFactory MODE_9;
    public static final BundleFactory MODE_10;
    public static final BundleFactory MODE_11;
    public static final BundleFactory MODE_12;
    public static final BundleFactory MODE_13;
    public static final BundleFactory MODE_14;
    public static final BundleFactory MODE_15;
    public static final BundleFactory MODE_16;
    public static final BundleFactory MODE_17;
    public static final BundleFactory MODE_18;
    public static final BundleFactory MODE_19;
    public static final BundleFactory MODE_20;
    public static final BundleFactory MODE_21;
    public static final BundleFactory MODE_22;
    public static final BundleFactory MODE_23;
    public static final BundleFactory MODE_24;
    public static final BundleFactory MODE_25;
    public static final BundleFactory MODE_26;
    public static final BundleFactory MODE_27;
    public static final BundleFactory MODE_28;
    public static final BundleFactory MODE_29;
    /**
     * Chooses the branch in every method that switches on it; being final, an instance's behaviour
     * is fixed for its lifetime.
     */
    public final int mode;

    static {
        // Each shared instance is created exactly once during class initialisation; the locals
        // only carry the value into the final static field.
        BundleFactory bundleFactory = new BundleFactory(4);
        MODE_4 = bundleFactory;
        BundleFactory bundleFactory2 = new BundleFactory(5);
        MODE_5 = bundleFactory2;
        BundleFactory bundleFactory3 = new BundleFactory(6);
        MODE_6 = bundleFactory3;
        BundleFactory bundleFactory4 = new BundleFactory(7);
        MODE_7 = bundleFactory4;
        BundleFactory bundleFactory5 = new BundleFactory(8);
        MODE_8 = bundleFactory5;
        BundleFactory bundleFactory6 = new BundleFactory(9);
        MODE_9 = bundleFactory6;
        BundleFactory bundleFactory7 = new BundleFactory(10);
        MODE_10 = bundleFactory7;
        BundleFactory bundleFactory8 = new BundleFactory(11);
        MODE_11 = bundleFactory8;
        BundleFactory bundleFactory9 = new BundleFactory(12);
        MODE_12 = bundleFactory9;
        BundleFactory bundleFactory10 = new BundleFactory(13);
        MODE_13 = bundleFactory10;
        BundleFactory bundleFactory11 = new BundleFactory(14);
        MODE_14 = bundleFactory11;
        BundleFactory bundleFactory12 = new BundleFactory(15);
        MODE_15 = bundleFactory12;
        BundleFactory bundleFactory13 = new BundleFactory(16);
        MODE_16 = bundleFactory13;
        BundleFactory bundleFactory14 = new BundleFactory(17);
        MODE_17 = bundleFactory14;
        BundleFactory bundleFactory15 = new BundleFactory(18);
        MODE_18 = bundleFactory15;
        BundleFactory bundleFactory16 = new BundleFactory(19);
        MODE_19 = bundleFactory16;
        BundleFactory bundleFactory17 = new BundleFactory(20);
        MODE_20 = bundleFactory17;
        BundleFactory bundleFactory18 = new BundleFactory(21);
        MODE_21 = bundleFactory18;
        BundleFactory bundleFactory19 = new BundleFactory(22);
        MODE_22 = bundleFactory19;
        BundleFactory bundleFactory20 = new BundleFactory(23);
        MODE_23 = bundleFactory20;
        BundleFactory bundleFactory21 = new BundleFactory(24);
        MODE_24 = bundleFactory21;
        BundleFactory bundleFactory22 = new BundleFactory(25);
        MODE_25 = bundleFactory22;
        BundleFactory bundleFactory23 = new BundleFactory(26);
        MODE_26 = bundleFactory23;
        BundleFactory bundleFactory24 = new BundleFactory(27);
        MODE_27 = bundleFactory24;
        BundleFactory bundleFactory25 = new BundleFactory(28);
        MODE_28 = bundleFactory25;
        BundleFactory bundleFactory26 = new BundleFactory(29);
        MODE_29 = bundleFactory26;
    }

    /**
     * Accepts any int without a range check; a value no method tests for simply lands in each
     * method's default branch.
     */
    public BundleFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final void logError(ParsingException error) {
        // The error is thrown again rather than recorded, so any problem reported to this logger
        // ends the caller's parse at that point.
        int level = ValidationDefaults.LEVEL;
        throw error;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Ignores the uri and map and gives the same result on both branches, so the choice of
        // extractor depends only on the mode, through createDefaultExtractors.
        switch (this.mode) {
            case 2:
                return createDefaultExtractors();
            default:
                return createDefaultExtractors();
        }
    }

    /**
     * Builds a fresh one-element array on every call. Mode 2 yields a BasicExtractor and every
     * other mode a StreamExtractor, so MODE_5, for example, returns a single new
     * StreamExtractor(0).
     */
    public final Extractor[] createDefaultExtractors() {
        switch (this.mode) {
            case 2:
                return new Extractor[]{new BasicExtractor(0)};
            default:
                return new Extractor[]{new StreamExtractor(0)};
        }
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // Mode 12 only raises SdkConfig.featureEnabled when enabled is true and never lowers it.
        // Every other mode refreshes the EventFilter name set instead.
        switch (this.mode) {
            case 12:
                SdkConfig sdkConfig = SdkConfig.INSTANCE;
                if (enabled) {
                    SdkConfig.featureEnabled = true;
                    return;
                }
                return;
            default:
                if (enabled) {
                    EventFilter eventFilter = EventFilter.INSTANCE;
                    // When CrashShield has flagged the class as crashing, the whole refresh is
                    // skipped and EventFilter keeps its current state.
                    if (!CrashShield.isObjectCrashing(EventFilter.class)) {
                        try {
                            if (!CrashShield.isObjectCrashing(eventFilter)) {
                                try {
                                    SettingsManager settingsManager = SettingsManager.INSTANCE;
                                    SdkConfig currentConfig = SdkConfig.INSTANCE;
                                    // Settings are looked up by the application id. A null result,
                                    // or a null set from the conversion below, keeps the previous
                                    // filteredNames rather than clearing it.
                                    AppSettings settings = SettingsManager.querySettings(SdkConfig.getApplicationId(), false);
                                    if (settings != null) {
                                        HashSet<String> names = Utility.toStringSet(settings.paramsConfig);
                                        if (names != null) {
                                            EventFilter.filteredNames = names;
                                        }
                                    }
                                } catch (Throwable th) {
                                    // A failure while loading settings is reported against the
                                    // instance, and the method still goes on to the enabled check
                                    // with whatever name set is already in place.
                                    CrashShield.handleThrowable(th, eventFilter);
                                }
                            }
                            // The filter is switched on only for a non-empty set; a null or empty
                            // set leaves EventFilter.enabled as it was instead of setting it
                            // false.
                            Collection collection = EventFilter.filteredNames;
                            boolean empty = false;
                            if (collection == null || collection.isEmpty()) {
                                empty = true;
                            }
                            if (!empty) {
                                EventFilter.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable th2) {
                            // Failures outside the inner settings block are reported against the
                            // class rather than the instance.
                            CrashShield.handleThrowable(th2, EventFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final PlayerBundleable fromPlayerBundle(Bundle bundle) {
        try {
            int i = this.mode;
            boolean matches = true;
            if (i == 14) {
                return new PlaybackFailure(bundle);
            }
            if (i == 16) {
                String ratedKey = HeartRating.FIELD_RATED;
                // HeartRating requires type 0. The -1 default means a bundle with no type key
                // fails checkArgument.
                if (0 != bundle.getInt(RatingBase.FIELD_RATING_TYPE, -1)) {
                    matches = false;
                }
                Checks.checkArgument(matches);
                // A rated flag that is false or missing gives an unrated HeartRating, and the
                // value key is then not read.
                if (bundle.getBoolean(HeartRating.FIELD_RATED, false)) {
                    return new HeartRating(bundle.getBoolean(HeartRating.FIELD_VALUE, false));
                }
                return new HeartRating();
            }
            String thumbRatedKey = ThumbRating.FIELD_RATED;
            // ThumbRating requires type 3. For example, type 3 with rated true and value false
            // yields new ThumbRating(false).
            if (3 != bundle.getInt(RatingBase.FIELD_RATING_TYPE, -1)) {
                matches = false;
            }
            Checks.checkArgument(matches);
            if (bundle.getBoolean(ThumbRating.FIELD_RATED, false)) {
                return new ThumbRating(bundle.getBoolean(ThumbRating.FIELD_VALUE, false));
            }
            return new ThumbRating();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Called once per listener: the cast fails with ClassCastException for anything else, and
        // each listener receives a newly built unexpected PlaybackFailure with code 1003.
        PlayerEvents.Listener listener = (PlayerEvents.Listener) obj;
        int marker = PlayerImpl.MARKER;
        listener.onPlayerError(PlaybackFailure.createUnexpected(new OperationTimeout(1), 1003));
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch applies the same rule, so the mode only decides which template constant is
        // read. A list passes with one or more elements, and an empty list fails.
        int i = this.mode;
        if (i == 21) {
            return list.size() >= 1;
        } else if (i == 25) {
            GroupTemplate.Companion companion = GroupTemplate.COMPANION;
            return list.size() >= 1;
        } else if (i != 28) {
            ListTemplate.Companion companion = ListTemplate.COMPANION;
            return list.size() >= 1;
        } else {
            Expression<Boolean> defaultValue = BooleanTemplate.DEFAULT_VALUE;
            return list.size() >= 1;
        }
    }

    @Override
    public final androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        // Mode 0 builds an f_2 from three ints read under f_2.a(0..2), each defaulting to 0. Every
        // other mode builds a y_2 from three ints defaulting to 0 plus a float defaulting to 1.0f.
        switch (this.mode) {
            case 0:
                return new androidx.media3.common.f_2(bundle.getInt(androidx.media3.common.f_2.a(0), 0), bundle.getInt(androidx.media3.common.f_2.a(1), 0), bundle.getInt(androidx.media3.common.f_2.a(2), 0));
            default:
                return new androidx.media3.common.y_2(bundle.getInt(androidx.media3.common.y_2.a(0), 0), bundle.getInt(androidx.media3.common.y_2.a(1), 0), bundle.getInt(androidx.media3.common.y_2.a(2), 0), bundle.getFloat(androidx.media3.common.y_2.a(3), 1.0f));
        }
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        // Hands decoding to a different static function for modes 4, 8 and 9, and to vd_2.b for
        // any other mode.
        switch (this.mode) {
            case 4:
                return a8_2.c(bundle);
            case 8:
                return m6_2.f_2.b(bundle);
            case 9:
                return r6_2.b(bundle);
            default:
                return vd_2.b(bundle);
        }
    }

    @Override
    public final k8_2[] a() {
        // Mode 5 takes its array from cp and every other mode from com.applovin.impl.i_2.
        switch (this.mode) {
            case 5:
                return cp.e();
            default:
                return com.applovin.impl.i_2.c();
        }
    }

    @Override
    public final k8_2[] a(Uri uri, Map map) {
        // Both branches pass this instance on, together with the uri and map, so rw.a can reach
        // the other factory methods.
        switch (this.mode) {
            case 5:
                return rw.a(this, uri, map);
            default:
                return rw.a(this, uri, map);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a tl, or the cast throws. Mode 6 maps through ge_2.y and every
        // other mode through b_2.I.
        switch (this.mode) {
            case 6:
                return ge_2.y((tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
        }
    }

    @Override
    public final boolean isValidValue(Object obj) {
        // Every branch accepts a Long of zero or more, so 0L is valid and -1L invalid. The mode
        // only picks which template constant is read. A non-Long argument throws
        // ClassCastException and null fails on unboxing.
        int i = this.mode;
        boolean valid = false;
        if (i == 20) {
            AnimationTemplate.Companion companion = AnimationTemplate.COMPANION;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 22) {
            Expression<Long> defaultDuration = DurationTemplate.DEFAULT_DURATION;
            long longValue = (Long) obj;
            if (longValue >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 23) {
            SizeDefaults defaults = SizeTemplate.DEFAULTS;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i == 24) {
            SpacingTemplate.Companion companion = SpacingTemplate.COMPANION;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else if (i != 26) {
            OffsetTemplate defaultOffset = OffsetTemplate.DEFAULT;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        } else {
            RangeTemplate.Companion companion = RangeTemplate.COMPANION;
            if ((Long) obj >= 0) {
                valid = true;
            }
            return valid;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The unchecked cast to the type parameter lets a checked exception escape without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th); the method never returns normally.
        throw (T) th;
    }
}
