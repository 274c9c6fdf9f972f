/*
 * Instances of one class serve as callback, factory, bundle decoder and validator objects, and
 * each instance picks its behaviour by the integer type given at construction. The TYPE_ constants
 * are prebuilt instances. Each interface method either switches on type or ignores it, and then
 * routes the call to an extractor set, an SDK toggle, a listener notification, a bundle decoder or
 * a value check. The type field is final and is the only instance field, so an instance's
 * behaviour never changes after construction. Several methods cast their Object arguments to fixed
 * classes, so callers must pass the class that the chosen branch expects.
 */
package app.media.factory;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.media3.common.j_2;
import androidx.media3.common.s_2;

import audio.AudioAttributes;

import com.applovin.impl.hc_2;
import com.applovin.impl.j0_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.ki_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.of_2;
import com.applovin.impl.ph_2;
import com.applovin.impl.qh_2;
import com.applovin.impl.rw;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.applovin.impl.we_2;
import com.applovin.impl.xa_2;
import com.applovin.impl.ye_2;
import com.yandex.mobile.ads.impl.jn;

import container.ContainerExtractor;

import core.CoreSdk;

import div.DivCountSpec;
import div.DivDelaySpec;
import div.DivDurationSpec;
import div.DivFractionSpec;
import div.DivIndexSpec;
import div.DivItemsSpec;
import div.DivOffsetSpec;
import div.DivSizeSpec;
import div.DivSpacingSpec;
import div.DivValuesSpec;

import events.EventsController;

import player.Player;

import divexpr.Expression;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import features.FeatureManager;

import exoutil.EventFlags;

import functions.Function;

import items.DefaultViewHolder;
import items.ItemViews;
import items.ViewHolderFactory;

import mediautil.ListenerSet;

import divparse.ParsingEnvironment;

import player.ExoPlaybackException;
import player.PlayerImpl;
import player.OperationTimeout;

import crash.CrashShieldHandler;

import source.ValueSource;

import startup.FeatureStarter;

import tasks.StartupTasks;

import appevents.EventTracker;

import validation.ListValidator;
import validation.ValueValidator;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * Instances hold nothing but an immutable type, so one instance can be handed to any of the
 * implemented interfaces and behave the same on every call.
 */
public final class MultiTypeHandler implements androidx.media3.common.d_2.a_2, ListenerSet.Event,
        ExtractorsFactory, Function, vb.b_2, hc_2.a_2,
        o8_2, o2_2.a_2, xa_2.a_2, we_2.a_2, FeatureManager.Callback, player.Bundleable.Creator, jn,
        ViewHolderFactory, ValueValidator, ListValidator {

    /**
     * Shared instances for the listed types. Type 16, which createFromBundle checks for, has no
     * constant here and can only come from the public constructor.
     */
    public static final MultiTypeHandler TYPE_0 = new MultiTypeHandler(0);
    public static final MultiTypeHandler TYPE_1 = new MultiTypeHandler(1);
    public static final MultiTypeHandler TYPE_2 = new MultiTypeHandler(2);
    public static final MultiTypeHandler TYPE_3 = new MultiTypeHandler(3);
    public static final MultiTypeHandler TYPE_4 = new MultiTypeHandler(4);
    public static final MultiTypeHandler TYPE_5 = new MultiTypeHandler(5);
    public static final MultiTypeHandler TYPE_6 = new MultiTypeHandler(6);
    public static final MultiTypeHandler TYPE_7 = new MultiTypeHandler(7);
    public static final MultiTypeHandler TYPE_8 = new MultiTypeHandler(8);
    public static final MultiTypeHandler TYPE_9 = new MultiTypeHandler(9);
    public static final MultiTypeHandler TYPE_10 = new MultiTypeHandler(10);
    public static final MultiTypeHandler TYPE_11 = new MultiTypeHandler(11);
    public static final MultiTypeHandler TYPE_12 = new MultiTypeHandler(12);
    public static final MultiTypeHandler TYPE_13 = new MultiTypeHandler(13);
    public static final MultiTypeHandler TYPE_14 = new MultiTypeHandler(14);
    public static final MultiTypeHandler TYPE_15 = new MultiTypeHandler(15);
    public static final MultiTypeHandler TYPE_19 = new MultiTypeHandler(19);
    public static final MultiTypeHandler TYPE_20 = new MultiTypeHandler(20);
    public static final MultiTypeHandler TYPE_21 = new MultiTypeHandler(21);
    public static final MultiTypeHandler TYPE_22 = new MultiTypeHandler(22);
    public static final MultiTypeHandler TYPE_23 = new MultiTypeHandler(23);
    public static final MultiTypeHandler TYPE_24 = new MultiTypeHandler(24);
    public static final MultiTypeHandler TYPE_25 = new MultiTypeHandler(25);
    public static final MultiTypeHandler TYPE_26 = new MultiTypeHandler(26);
    public static final MultiTypeHandler TYPE_27 = new MultiTypeHandler(27);
    public static final MultiTypeHandler TYPE_28 = new MultiTypeHandler(28);
    public static final MultiTypeHandler TYPE_29 = new MultiTypeHandler(29);

    /**
     * Chooses the branch in every switch below. A value that matches no case falls to that
     * method's default branch.
     */
    public final int type;

    /**
     * Any int is accepted without a range check, so an unlisted value takes the default branch of
     * each method.
     */
    public MultiTypeHandler(int type) {
        this.type = type;
    }

    // ---------------------------------------------------------------------
    // ExtractorsFactory
    // ---------------------------------------------------------------------

    @Override
    public Extractor[] createExtractors(android.net.Uri uri, Map map) {
        // Every case returns newExtractors(), and so does the default. The real choice by type is
        // made there.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 14:
            case 3:
                return newExtractors();
            default:
                return newExtractors();
        }
    }

    /**
     * Type 3 yields an empty array, so no extractor is offered. Every other type gets one
     * ContainerExtractor, newly created on each call, so separate callers never receive the same
     * extractor object.
     */
    public Extractor[] newExtractors() {
        switch (type) {
            case 3: return new Extractor[0];
            default: return new Extractor[] { new ContainerExtractor() };
        }
    }

    // ---------------------------------------------------------------------
    // o8_2 - k8_2[] providers
    // ---------------------------------------------------------------------

    @Override
    public k8_2[] a() { return j0_2.c(); }

    @Override
    public k8_2[] a(android.net.Uri uri, Map map) {
        return rw.a(this, uri, map);
    }

    // ---------------------------------------------------------------------
    // Misc
    // ---------------------------------------------------------------------

    @Override
    public void setSdkEnabled(boolean enabled) {
        // Type 14 reacts only to enabling, and disabling does nothing for it. Every other type
        // sets EventTracker.enabled to match the argument.
        switch (type) {
            case 14:
                if (enabled) {
                    FeatureStarter starter = FeatureStarter.INSTANCE;
                    // The startup step is skipped while CrashShieldHandler marks FeatureStarter as
                    // crashing. Exceptions from scheduling are swallowed by the inner catch. Only
                    // other Throwables, such as Errors, reach the outer handler, which reports
                    // them against FeatureStarter.
                    if (!CrashShieldHandler.isObjectCrashing(FeatureStarter.class)) {
                        try {
                            try {
                                CoreSdk sdk = CoreSdk.INSTANCE;
                                // Hands the background startup task to the SDK executor instead of
                                // running it on the caller's thread.
                                CoreSdk.getExecutor().execute(StartupTasks.BACKGROUND_TASK);
                            } catch (Exception e) {
                                // scheduling failures are ignored
                                CoreSdk sdk = CoreSdk.INSTANCE;
                                CoreSdk debugSdk = CoreSdk.INSTANCE;
                            }
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, FeatureStarter.class);
                        }
                    }
                }
                return;
            default:
                EventsController controller = EventsController.INSTANCE;
                if (enabled) {
                    EventTracker tracker = EventTracker.INSTANCE;
                    // The flag is written only when EventTracker is not marked as crashing. A
                    // failure during the write goes to CrashShieldHandler and is not thrown to the
                    // caller.
                    if (!CrashShieldHandler.isObjectCrashing(EventTracker.class)) {
                        try {
                            EventTracker.enabled.set(true);
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, EventTracker.class);
                        }
                    }
                } else {
                    EventTracker tracker = EventTracker.INSTANCE;
                    // This is the same guard as on the enable path, so a crashing EventTracker
                    // keeps its previous flag value.
                    if (!CrashShieldHandler.isObjectCrashing(EventTracker.class)) {
                        try {
                            EventTracker.enabled.set(false);
                        } catch (Throwable t) {
                            CrashShieldHandler.handleThrowable(t, EventTracker.class);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public player.Bundleable createFromBundle(Bundle bundle) {
        // Type 16 rebuilds a Player.Commands set from a list of command ids. Every other type
        // rebuilds AudioAttributes from individual int fields.
        switch (type) {
            case 16:
                java.util.ArrayList<Integer> availableCommands = bundle.getIntegerArrayList(Player.Commands.FIELD_COMMANDS);
                // A bundle without the commands list yields the shared EMPTY instance and not a
                // new empty set.
                if (availableCommands == null) return Player.Commands.EMPTY;
                final SparseBooleanArray addedCommands = new SparseBooleanArray();
                for (int i = 0; i < availableCommands.size(); i++) {
                    // Each listed id becomes a true entry. For example, the list [1, 5, 5] gives
                    // entries 1 and 5, because a repeated id only sets the same key again.
                    addedCommands.append(availableCommands.get(i), true);
                }
                return new Player.Commands(new EventFlags(addedCommands));
            default:
                // Each field falls back to a default when its key is missing: 0 for content type,
                // flags and spatialization behaviour, and 1 for usage and allowed capture policy.
                // containsKey is checked first because getInt with only a key returns 0, which
                // would be wrong for the two fields that default to 1. An empty bundle therefore
                // gives AudioAttributes(0, 0, 1, 1, 0).
                int contentType = bundle.containsKey(AudioAttributes.FIELD_CONTENT_TYPE)
                        ? bundle.getInt(AudioAttributes.FIELD_CONTENT_TYPE) : 0;
                int flags = bundle.containsKey(AudioAttributes.FIELD_FLAGS)
                        ? bundle.getInt(AudioAttributes.FIELD_FLAGS) : 0;
                int usage = bundle.containsKey(AudioAttributes.FIELD_USAGE)
                        ? bundle.getInt(AudioAttributes.FIELD_USAGE) : 1;
                int allowedCapturePolicy = bundle.containsKey(AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY)
                        ? bundle.getInt(AudioAttributes.FIELD_ALLOWED_CAPTURE_POLICY) : 1;
                int spatializationBehavior = bundle.containsKey(AudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR)
                        ? bundle.getInt(AudioAttributes.FIELD_SPATIALIZATION_BEHAVIOR) : 0;
                return new AudioAttributes(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior);
        }
    }

    // ---------------------------------------------------------------------
    // ListenerSet.Event
    // ---------------------------------------------------------------------

    @Override
    public void invoke(Object p1) {
        // The argument must be a Player.Listener, and any other object throws ClassCastException.
        androidx.media3.common.Player.Listener listener = (androidx.media3.common.Player.Listener) p1;
        int ignored = PlayerImpl.D;
        // Every listener invoked this way receives a newly built error with the same arguments,
        // because this method ignores type.
        listener.onPlayerError(ExoPlaybackException.createForUnexpected(new OperationTimeout(1), 1003));
    }

    // ---------------------------------------------------------------------
    // ListValidator
    // ---------------------------------------------------------------------

    @Override
    public boolean isValid(List list) {
        // Both branches accept a list with at least one element and reject an empty one. They
        // differ only in which spec class they read first. A null list throws NullPointerException
        // at size().
        switch (type) {
            case 22: {
                DivItemsSpec.Companion companion = DivItemsSpec.Companion;
                return list.size() >= 1;
            }
            default: {
                Expression<Double> defaultValue = DivValuesSpec.DEFAULT_VALUE;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        // Type 0 decodes a live configuration, and every other type decodes a timeline window.
        switch (type) {
            case 0:
                // The indices 0 to 4 select the keys through keyForField. A missing key falls back
                // to -9223372036854775807 for the three time fields and to negative
                // Float.MAX_VALUE for the two speed fields.
                long startPositionMs = bundle.getLong(j_2.LiveConfiguration.keyForField(0), -9223372036854775807L);
                long endPositionMs = bundle.getLong(j_2.LiveConfiguration.keyForField(1), -9223372036854775807L);
                long relativeToLiveWindowMs = bundle.getLong(j_2.LiveConfiguration.keyForField(2), -9223372036854775807L);
                float minPlaybackSpeed = bundle.getFloat(j_2.LiveConfiguration.keyForField(3), -3.4028235E38F);
                float maxPlaybackSpeed = bundle.getFloat(j_2.LiveConfiguration.keyForField(4), -3.4028235E38F);
                return new j_2.LiveConfiguration(startPositionMs, endPositionMs, relativeToLiveWindowMs, minPlaybackSpeed, maxPlaybackSpeed);
            default:
                // Field 1 holds the nested media item bundle. When it is absent, the window's
                // media item stays null instead of causing a failure.
                Bundle mediaItemBundle = bundle.getBundle(s_2.Window.keyForField(1));
                j_2 mediaItem = mediaItemBundle != null
                        ? (j_2) j_2.CREATOR.fromBundle(mediaItemBundle) : null;
                long presentationStartTimeMs = bundle.getLong(s_2.Window.keyForField(2), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(s_2.Window.keyForField(3), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(s_2.Window.keyForField(4), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(s_2.Window.keyForField(5), false);
                boolean isDynamic = bundle.getBoolean(s_2.Window.keyForField(6), false);
                // Field 7 holds the nested live configuration, which is decoded through its own
                // CREATOR and stays null when the key is missing.
                Bundle liveConfigurationBundle = bundle.getBundle(s_2.Window.keyForField(7));
                j_2.LiveConfiguration liveConfiguration = liveConfigurationBundle != null
                        ? (j_2.LiveConfiguration) j_2.LiveConfiguration.CREATOR.fromBundle(liveConfigurationBundle) : null;
                boolean isPlaceholder = bundle.getBoolean(s_2.Window.keyForField(8), false);
                // When their keys are absent, default position, first and last period index and
                // position in first period default to 0. Duration and the three time fields
                // default to -9223372036854775807, and seekable, dynamic and placeholder default
                // to false.
                long defaultPositionUs = bundle.getLong(s_2.Window.keyForField(9), 0);
                long durationUs = bundle.getLong(s_2.Window.keyForField(10), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(s_2.Window.keyForField(11), 0);
                int lastPeriodIndex = bundle.getInt(s_2.Window.keyForField(12), 0);
                long positionInFirstPeriodUs = bundle.getLong(s_2.Window.keyForField(13), 0);
                // All fields are read first and then passed to set in one call. The uid is always
                // FAKE_WINDOW_UID and the third argument is always null, so neither of them comes
                // from the bundle.
                s_2.Window window = new s_2.Window();
                window.set(s_2.Window.FAKE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                        elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic,
                        liveConfiguration, defaultPositionUs, durationUs, firstPeriodIndex,
                        lastPeriodIndex, positionInFirstPeriodUs);
                // isPlaceholder is not a parameter of set, so it is assigned separately after the
                // call.
                window.isPlaceholder = isPlaceholder;
                return window;
        }
    }

    // ---------------------------------------------------------------------
    // o2_2.a_2
    // ---------------------------------------------------------------------

    @Override
    public o2_2 a(Bundle bundle) {
        // Type 9 decodes through ki_2.c and every other type through ph_2.b. Both receive the
        // bundle unchanged.
        switch (type) {
            case 9: return ki_2.c(bundle);
            default: return ph_2.b(bundle);
        }
    }

    // ---------------------------------------------------------------------
    // ViewHolderFactory
    // ---------------------------------------------------------------------

    @Override
    public ItemViews.ViewHolder createViewHolder(android.view.ViewGroup viewGroup,
                                                 ViewHolderFactory.ClickListener clickListener,
                                                 ViewHolderFactory.CheckStateChangeListener checkStateChangeListener) {
        // The same view holder class is built for every type, and the listeners are passed
        // straight to it.
        return new DefaultViewHolder(viewGroup, clickListener, checkStateChangeListener);
    }

    // ---------------------------------------------------------------------
    // ye_2
    // ---------------------------------------------------------------------

    @Override
    public Object a_7(Object p0) {
        // The argument is cast to Long, so an object of any other class throws ClassCastException.
        return ye_2.c((Long) p0);
    }

    // ---------------------------------------------------------------------
    // tr / qh_2
    // ---------------------------------------------------------------------

    @Override
    public void a(Object obj) {
        // Type 6 treats the object as an ad view and passes it to tr.b. Every other type calls b()
        // on it as a qh_2.c_2. An object of the wrong class throws ClassCastException in either
        // branch.
        switch (type) {
            case 6: tr.b((com.applovin.impl.adview.b_2) obj); return;
            default: ((qh_2.c_2) obj).b(); return;
        }
    }

    // ---------------------------------------------------------------------
    // of_2
    // ---------------------------------------------------------------------

    @Override
    public boolean a(int x, int y, int z, int offset, int size) {
        // Forwards the five ints to of_2.f in the same order. Type plays no part here.
        return of_2.f(x, y, z, offset, size);
    }

    // ---------------------------------------------------------------------
    // Validators
    // The unused static reads keep the owning classes initialized.
    // ---------------------------------------------------------------------

    @Override
    public boolean isValidValue(Object value) {
        // Type 24 checks a Double against the closed range 0 to 1, so 0.0 and 1.0 both pass and
        // 1.5 fails. Every other type checks that a Long is zero or greater, so 0 passes and -1
        // fails. The wrong boxed class throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        switch (type) {
            case 20: {
                long longValue = (Long) value;
                DivOffsetSpec.Companion companion = DivOffsetSpec.Companion;
                return longValue >= 0L;
            }
            case 21: {
                long longValue = (Long) value;
                Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> reader = DivDurationSpec.READER;
                return longValue >= 0L;
            }
            case 23: {
                long longValue = (Long) value;
                DivDelaySpec.Companion companion = DivDelaySpec.Companion;
                return longValue >= 0L;
            }
            case 24: {
                // NaN fails both comparisons and so is rejected.
                double doubleValue = (Double) value;
                Expression<Double> defaultValue = DivFractionSpec.DEFAULT_VALUE;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 25: {
                long longValue = (Long) value;
                DivSizeSpec instance = DivSizeSpec.INSTANCE;
                return longValue >= 0L;
            }
            case 26: {
                long longValue = (Long) value;
                DivSpacingSpec.Companion companion = DivSpacingSpec.Companion;
                return longValue >= 0L;
            }
            case 27: {
                long longValue = (Long) value;
                DivCountSpec instance = DivCountSpec.INSTANCE;
                return longValue >= 0L;
            }
            // Any type outside 20, 21 and 23 to 27 lands here, including type 28 and any unlisted
            // value.
            default: {
                long longValue = (Long) value;
                DivIndexSpec instance = DivIndexSpec.INSTANCE;
                return longValue >= 0L;
            }
        }
    }

    // ---------------------------------------------------------------------
    // Consumer and function
    // ---------------------------------------------------------------------

    @Override
    public void accept(Object p0) { ((com.monetization.ads.exo.drm.f_2.a_2) p0).b(); }

    /**
     * Type 5 reads the value held by a ValueSource. Every other type casts the object to tl,
     * passes it to b_2.O and returns the result.
     */
    @Override
    public Object apply(Object p0) {
        switch (type) {
            case 5: return ((ValueSource) p0).getValue();
            default: return com.applovin.impl.sdk.ad.b_2.O((tl) p0);
        }
    }
}
