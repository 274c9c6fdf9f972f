/*
 * One class implements many unrelated factory, callback and predicate interfaces. The int kind
 * fixed at construction picks how some of those methods behave. The static KIND_ constants are
 * shared pre-built instances, and no constant exists for kinds 3, 4 or 27's neighbour gaps beyond
 * those declared. fromBundle, a(Bundle), a() and test switch on kind, and any kind without its own
 * case falls to the default branch. The other methods act the same for every instance, and the
 * class keeps no mutable state, so the constants can be shared freely.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import callback.ResultCallback;

import com.applovin.impl.a7_2;
import com.applovin.impl.cl;
import com.applovin.impl.e9_2;
import com.applovin.impl.fo;
import com.applovin.impl.ge_2;
import com.applovin.impl.j9_2;
import com.applovin.impl.k8_2;
import com.applovin.impl.lr;
import com.applovin.impl.o2_2;
import com.applovin.impl.o8_2;
import com.applovin.impl.qh_2;
import com.applovin.impl.r4_2;
import com.applovin.impl.rw;
import com.applovin.impl.tl;

import container.ContainerExtractor;
import container.ContainerExtractorFactory;

import feature.FeatureRegistry;

import formats.FormatExtractor;

import function.Mapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import keys.Key;
import keys.TypedKey;

import metadata.TagDecoder;

import monitor.FeatureMonitor;

import player.PlayerEvents;

import com.google.common.primitives.Ints;

import crash.CrashShieldHandler;

import selection.TrackSelector;

import settings.BufferSettings;
import settings.DefaultSettings;
import settings.DoubleSettings;
import settings.DurationSettings;
import settings.FrameSettings;
import settings.ListSettings;
import settings.PositionSettings;
import settings.RateSettings;
import settings.SizeSettings;
import settings.TimeBaseSettings;

import stream.StreamExtractor;
import stream.StreamExtractorFactory;

import tags.TagReader;

import tracks.TrackGroupList;
import tracks.StreamGroup;

import transport.PayloadReaderFactory;
import transport.TransportStreamExtractor;

import util.BundleUtils;
import exoutil.ExoListenerSet;
import util.TimestampOffsetter;

import validation.ListPredicate;
import validation.Predicates;
import validation.ValuePredicate;

public final class TypedFactory implements androidx.media3.common.d_2.a_2, ContainerExtractorFactory, o2_2.a_2, o8_2, ResultCallback, r4_2, FeatureRegistry.Listener, ExoListenerSet.ExoListenerEvent, TagDecoder.FramePredicate, StreamExtractorFactory, playback.Bundleable.Creator, Mapper, ValuePredicate, ListPredicate {

    /**
     * Each constant's suffix equals the kind passed to its constructor, so KIND_6 takes the kind-6
     * branches below.
     */
    public static final TypedFactory KIND_0;
    public static final TypedFactory KIND_1;
    public static final TypedFactory KIND_2;
    public static final TypedFactory KIND_5;
    public static final TypedFactory KIND_6;
    public static final TypedFactory KIND_7;
    public static final TypedFactory KIND_8;
    public static final TypedFactory KIND_9;
    public static final TypedFactory KIND_10;
    public static final TypedFactory KIND_11;
    public static final TypedFactory KIND_12;
    public static final TypedFactory KIND_13;
    public static final TypedFactory KIND_14;
    public static final TypedFactory KIND_15;
    public static final TypedFactory KIND_16;
    public static final TypedFactory KIND_17;
    public static final TypedFactory KIND_18;
    public static final TypedFactory KIND_19;
    public static final TypedFactory KIND_20;
    public static final TypedFactory KIND_21;
    public static final TypedFactory KIND_22;
    public static final TypedFactory KIND_23;
    public static final TypedFactory KIND_24;
    public static final TypedFactory KIND_25;
    public static final TypedFactory KIND_26;
    public static final TypedFactory KIND_27;
    public static final TypedFactory KIND_28;
    public static final TypedFactory KIND_29;

    static {
        KIND_0 = new TypedFactory(0);
        KIND_1 = new TypedFactory(1);
        KIND_2 = new TypedFactory(2);
        KIND_5 = new TypedFactory(5);
        KIND_6 = new TypedFactory(6);
        KIND_7 = new TypedFactory(7);
        KIND_8 = new TypedFactory(8);
        KIND_9 = new TypedFactory(9);
        KIND_10 = new TypedFactory(10);
        KIND_11 = new TypedFactory(11);
        KIND_12 = new TypedFactory(12);
        KIND_13 = new TypedFactory(13);
        KIND_14 = new TypedFactory(14);
        KIND_15 = new TypedFactory(15);
        KIND_16 = new TypedFactory(16);
        KIND_17 = new TypedFactory(17);
        KIND_18 = new TypedFactory(18);
        KIND_19 = new TypedFactory(19);
        KIND_20 = new TypedFactory(20);
        KIND_21 = new TypedFactory(21);
        KIND_22 = new TypedFactory(22);
        KIND_23 = new TypedFactory(23);
        KIND_24 = new TypedFactory(24);
        KIND_25 = new TypedFactory(25);
        KIND_26 = new TypedFactory(26);
        KIND_27 = new TypedFactory(27);
        KIND_28 = new TypedFactory(28);
        KIND_29 = new TypedFactory(29);
    }

    /**
     * The uri and map are ignored; every call returns a fresh single-element array from the
     * no-argument overload.
     */
    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    public StreamExtractor[] createExtractors() {
        // A new extractor is built on each call, so callers never share extractor or
        // timestamp-offset state between uses.
        return new StreamExtractor[]{new TransportStreamExtractor(1, new TimestampOffsetter(0L), new PayloadReaderFactory(0), 112800)};
    }

    /**
     * Returns a fresh one-element array holding a new format extractor built with 0.
     */
    public ContainerExtractor[] createExtractorsForAudio() {
        return new ContainerExtractor[]{new FormatExtractor(0)};
    }

    @Override
    public void setEnabled(boolean z) {
        if (z) {
            FeatureMonitor monitor = FeatureMonitor.INSTANCE;
            // If the crash shield has already flagged FeatureMonitor, enabling is skipped entirely
            // and the flag is not set.
            if (!CrashShieldHandler.isObjectCrashing(FeatureMonitor.class)) {
                // The enabled flag is set before initialize, so it stays true if initialize
                // throws. The throwable goes to CrashShieldHandler instead of the caller.
                try {
                    FeatureMonitor.enabled = true;
                    monitor.initialize();
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, FeatureMonitor.class);
                }
            }
        }
    }

    @Override
    public playback.Bundleable createFromBundle(Bundle bundle) {
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupList.FIELD_GROUPS);
        return parcelableArrayList == null ? new TrackGroupList()
                : new TrackGroupList((StreamGroup[]) BundleUtils.fromBundleList(StreamGroup.CREATOR, parcelableArrayList).toArray(new StreamGroup[0]));
    }

    @Override
    public boolean isValid(List list) {
        ListSettings settings = ListSettings.INSTANCE;
        return list.size() >= 1;
    }

    @Override
    public ContainerExtractor[] createExtractorsForAudio(Uri uri, Map map) {
        return createExtractorsForAudio();
    }

    @Override
    public androidx.media3.common.d_2 fromBundle(Bundle bundle) {
        try {
            switch (this.kind) {
                case 0:
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(androidx.media3.common.a_2.b(1));
                    androidx.media3.common.a_2.a_3[] groups;
                    // A missing group list gives an empty groups array rather than null, so the
                    // constructor always receives an array.
                    if (parcelableArrayList == null) {
                        groups = new androidx.media3.common.a_2.a_3[0];
                    } else {
                        groups = new androidx.media3.common.a_2.a_3[parcelableArrayList.size()];
                        for (int i = 0; i < parcelableArrayList.size(); i++) {
                            // Each stored item is cast to Bundle and decoded separately; a
                            // non-Bundle entry throws ClassCastException, which is rethrown.
                            groups[i] = (androidx.media3.common.a_2.a_3) ConfigFactory.factory0.fromBundle((Bundle) parcelableArrayList.get(i));
                        }
                    }
                    // Missing fields fall back to 0 for the first long, -9223372036854775807
                    // (Long.MIN_VALUE + 1) for the second, and 0 for the int.
                    return new androidx.media3.common.a_2(null, groups, bundle.getLong(androidx.media3.common.a_2.b(2), 0L), bundle.getLong(androidx.media3.common.a_2.b(3), -9223372036854775807L), bundle.getInt(androidx.media3.common.a_2.b(4)));
                case 1:
                    return new androidx.media3.common.m_2(bundle);
                case 2:
                    Bundle bundle2 = bundle.getBundle(androidx.media3.common.v_2.a_2.a(0));
                    // A missing nested bundle throws NullPointerException here, and the catch
                    // rethrows it unchanged.
                    Objects.requireNonNull(bundle2);
                    androidx.media3.common.t_2 fromBundle = (androidx.media3.common.t_2) ((BundleCreator) androidx.media3.common.t_2.v).fromBundle(bundle2);
                    int[] intArray = bundle.getIntArray(androidx.media3.common.v_2.a_2.a(1));
                    // With no int array the one-argument constructor is used; with one, the ints
                    // are wrapped as a List<Integer> by Ints.asList.
                    return intArray == null ? new androidx.media3.common.v_2.a_2(fromBundle) : new androidx.media3.common.v_2.a_2(fromBundle, Ints.asList(intArray));
                default:
                    TrackSelector.Parameters defaults = TrackSelector.Parameters.DEFAULT;
                    return new TrackSelector.ParametersBuilder(bundle, null).build();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public o2_2 a(Bundle bundle) {
        switch (this.kind) {
            case 5:
                return cl.d(bundle);
            case 7:
                return fo.b_2.b(bundle);
            default:
                return qh_2.f_2.b(bundle);
        }
    }

    @Override
    public k8_2[] a(Uri uri, Map map) {
        switch (this.kind) {
            case 6:
                return rw.a(this, uri, map);
            case 9:
                return rw.a(this, uri, map);
            default:
                return rw.a(this, uri, map);
        }
    }

    @Override
    public k8_2[] a() {
        switch (this.kind) {
            case 6:
                return e9_2.e();
            case 9:
                return j9_2.e();
            default:
                return lr.d();
        }
    }

    @Override
    public void accept(Object obj) {
        ((a7_2.a_2) obj).a();
    }

    @Override
    public Object apply(Object obj) {
        return ge_2.v((tl) obj);
    }

    @Override
    public boolean test(Object obj) {
        boolean between;
        // Each branch reads its settings holder before checking that the value is not negative.
        switch (this.kind) {
            case 19:
                Key<?> key = Predicates.KEY;
                return true;
            case 20:
                long longValue = (Long) obj;
                TimeBaseSettings.Option timeBase = TimeBaseSettings.TIME_BASE;
                between = 0 <= longValue;
                break;
            case 21:
                long longValue2 = (Long) obj;
                FrameSettings frame = FrameSettings.INSTANCE;
                between = 0 <= longValue2;
                break;
            case 22:
                long longValue3 = (Long) obj;
                DurationSettings.Option durationKey = DurationSettings.DURATION;
                between = 0 <= longValue3;
                break;
            case 23:
                long longValue4 = (Long) obj;
                PositionSettings.Option positionKey = PositionSettings.POSITION;
                between = 0 <= longValue4;
                break;
            case 24:
                long longValue5 = (Long) obj;
                TypedKey<Double> doubleKey = DoubleSettings.VALUE;
                between = 0 <= longValue5;
                break;
            case 25:
                long longValue6 = (Long) obj;
                SizeSettings.Option sizeKey = SizeSettings.SIZE;
                between = 0 <= longValue6;
                break;
            case 26:
                long longValue7 = (Long) obj;
                BufferSettings.Option bufferKey = BufferSettings.BUFFER;
                between = 0 <= longValue7;
                break;
            case 28:
                long longValue8 = (Long) obj;
                RateSettings.Option rateKey = RateSettings.RATE;
                between = 0 <= longValue8;
                break;
            default:
                long longValue9 = (Long) obj;
                TypedKey<Double> defaultKey = DefaultSettings.VALUE;
                between = 0 <= longValue9;
                break;
        }
        return between;
    }

    @Override
    public boolean evaluate(int format, int extensionIndex, int bytePosition, int isThumbnail,
            int startPositionUs) {
        TagDecoder.FramePredicate tag = TagReader.FRAME_PREDICATE;
        if (extensionIndex == 67 && bytePosition == 79 && isThumbnail == 77) {
            return startPositionUs == 77 || format == 2;
        }
        return extensionIndex == 77 && bytePosition == 76 && isThumbnail == 76 && (startPositionUs == 84 || format == 2);
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerEvents.Listener) obj).onRenderedFirstFrame();
    }

    /**
     * Any int is accepted here; kinds without a matching case take each switch's default branch.
     */
    public TypedFactory(int i) {
        this.kind = i;
    }

    /**
     * Set once in the constructor and only read afterwards, by every method that switches on kind.
     */
    public final int kind;

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(th) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
