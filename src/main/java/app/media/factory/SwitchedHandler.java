/*
 * Supplies many small callback behaviours from one class: bundle decoders, value and list
 * validators, extractor factories, a codec score, a value conversion, and listener notifications.
 * Each instance carries one final integer kind, and the methods that depend on it switch on it,
 * sending any kind they do not list to their default branch. Several methods ignore kind and
 * behave the same on every instance. Instances hold no mutable state, so the shared constants
 * below can be handed out freely. A caller must pair an instance with the interface its kind was
 * meant for, because each branch casts its input to a fixed type.
 */
package app.media.factory;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.d_2;
import androidx.media3.common.j_2;
import androidx.media3.common.m_2;
import androidx.media3.common.s_2;

import functions.Function;

import com.applovin.impl.tl;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.s0_2;

import containers.ContainerExtractor;

import content.ContentItem;

import drm.MediaEventListener;

import exoutil.ExoListenerSet;

import divexpr.Expression;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function3;

import mediacodec.CodecInfo;
import mediacodec.CodecUtil;

import mediautil.BundleUtil;
import mediautil.Consumer;

import models.AlphaModel;
import models.CollectionModel;
import models.CountModel;
import models.DelayModel;
import models.DurationModel;
import models.IndexModel;
import schema.ListEntry;
import models.ListModel;
import models.ModelDefaults;
import models.OffsetModel;
import models.OpacityModel;
import models.RangeModel;
import models.RatioModel;
import models.SequenceModel;
import models.SpanModel;

import org.json.JSONObject;

import divparse.ParsingEnvironment;

import player.CoroutineDispatcher;
import player.PlaybackFailure;
import player.Player;
import playback.PlayerListener;
import player.Rating;

import reporting.Reporter;

import kotlin.jvm.internal.Intrinsics;

import source.TrackGroup;

import streams.StreamExtractor;

import validation.ListValidator;
import validation.ValueValidator;

/**
 * One instance answers every implemented interface, but only the branch chosen by kind runs, so a
 * wrong pairing fails with a ClassCastException rather than a clear error.
 */
public final class SwitchedHandler implements d_2.a_2, Consumer, CodecUtil.ScoreProvider, Function,
        ExoListenerSet.ExoListenerEvent, player.Bundleable.Creator,
        ExtractorsFactory, com.monetization.ads.exo.drm.m_2.c_2, Reporter, ValueValidator, ListValidator {
    /**
     * Shared ready-made instances, one per kind. Kinds 1 and 3 have no constant here and must be
     * built through the public constructor.
     */
    public static final SwitchedHandler KIND_0 = new SwitchedHandler(0);
    public static final SwitchedHandler KIND_2 = new SwitchedHandler(2);
    public static final SwitchedHandler KIND_4 = new SwitchedHandler(4);
    public static final SwitchedHandler KIND_5 = new SwitchedHandler(5);
    public static final SwitchedHandler KIND_6 = new SwitchedHandler(6);
    public static final SwitchedHandler KIND_7 = new SwitchedHandler(7);
    public static final SwitchedHandler KIND_8 = new SwitchedHandler(8);
    public static final SwitchedHandler KIND_9 = new SwitchedHandler(9);
    public static final SwitchedHandler KIND_10 = new SwitchedHandler(10);
    public static final SwitchedHandler KIND_11 = new SwitchedHandler(11);
    public static final SwitchedHandler KIND_12 = new SwitchedHandler(12);
    public static final SwitchedHandler KIND_13 = new SwitchedHandler(13);
    public static final SwitchedHandler KIND_14 = new SwitchedHandler(14);
    public static final SwitchedHandler KIND_15 = new SwitchedHandler(15);
    public static final SwitchedHandler KIND_16 = new SwitchedHandler(16);
    public static final SwitchedHandler KIND_17 = new SwitchedHandler(17);
    public static final SwitchedHandler KIND_18 = new SwitchedHandler(18);
    public static final SwitchedHandler KIND_19 = new SwitchedHandler(19);
    public static final SwitchedHandler KIND_20 = new SwitchedHandler(20);
    public static final SwitchedHandler KIND_21 = new SwitchedHandler(21);
    public static final SwitchedHandler KIND_22 = new SwitchedHandler(22);
    public static final SwitchedHandler KIND_23 = new SwitchedHandler(23);
    public static final SwitchedHandler KIND_24 = new SwitchedHandler(24);
    public static final SwitchedHandler KIND_25 = new SwitchedHandler(25);
    public static final SwitchedHandler KIND_26 = new SwitchedHandler(26);
    public static final SwitchedHandler KIND_27 = new SwitchedHandler(27);
    public static final SwitchedHandler KIND_28 = new SwitchedHandler(28);
    public static final SwitchedHandler KIND_29 = new SwitchedHandler(29);
    /**
     * Chooses the branch in every switching method; it is set once and never changes.
     */
    public final int kind;

    public SwitchedHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Scores a codec as 1 when its name starts with "OMX.google" and 0 otherwise, so such codecs
     * rank above the rest; for example "OMX.google.aac.decoder" gives 1 and
     * "c2.android.aac.decoder" gives 0. The result does not depend on kind.
     */
    @Override
    public int rank(Object value) {
        CodecInfo info = (CodecInfo) value;
        Pattern pattern = CodecUtil.PROFILE_PATTERN;
        return info.name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Kind 5 converts a ContentItem, kind 6 uses one static conversion on a tl, and every other
     * kind passes the tl to a second static conversion.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5:
                return ((ContentItem) value).convert();
            case 6:
                return com.applovin.impl.sdk.ad.b_2.M((tl) value);
            default:
                return com.applovin.impl.sdk.ad.b_2.E((tl) value);
        }
    }

    /**
     * The uri and map arguments are not read, and both branches call the no-argument overload, so
     * the result depends on kind alone.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        switch (kind) {
            case 12:
                return createExtractors();
            default:
                return createExtractors();
        }
    }

    /**
     * Builds a new one-element array on every call, so each caller gets its own extractor
     * instance; kind 12 gives a container extractor and every other kind a stream extractor.
     */
    public Extractor[] createExtractors() {
        switch (kind) {
            case 12:
                return new Extractor[]{new ContainerExtractor()};
            default:
                return new Extractor[]{new StreamExtractor()};
        }
    }

    /**
     * The descriptor locals in each branch only load a companion or default value and never affect
     * the result. Unboxing a null Long or Double throws a NullPointerException before any check
     * runs.
     */
    @Override
    public boolean isValidValue(Object value) {
        switch (kind) {
            // Accepts any string of at least one character, so "" is rejected; a null string
            // throws in the not-null check instead of returning false.
            case 16: {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.length() > 0;
            }
            // The long checks in kinds 17 and 21 to 26 are inclusive, so 0 passes and only
            // negative values such as -1 fail.
            case 17: {
                long it = (Long) value;
                DelayModel.Companion descriptor = DelayModel.Companion;
                return it >= 0;
            }
            // The ratio must be strictly positive: 0.0 is rejected while 0.0001 passes. NaN fails
            // because every comparison with it is false.
            case 18: {
                double it = (Double) value;
                RatioModel.Companion descriptor = RatioModel.Companion;
                return it > 0.0d;
            }
            case 21: {
                long it = (Long) value;
                DurationModel.Companion descriptor = DurationModel.Companion;
                return it >= 0;
            }
            case 22: {
                long it = (Long) value;
                IndexModel descriptor = IndexModel.INSTANCE;
                return it >= 0;
            }
            case 23: {
                long it = (Long) value;
                SpanModel.Companion descriptor = SpanModel.Companion;
                return it >= 0;
            }
            case 24: {
                long it = (Long) value;
                OffsetModel descriptor = OffsetModel.INSTANCE;
                return it >= 0;
            }
            case 25: {
                long it = (Long) value;
                CountModel descriptor = CountModel.INSTANCE;
                return it >= 0;
            }
            case 26: {
                long it = (Long) value;
                Expression<Double> descriptor = RangeModel.DEFAULT_VALUE;
                return it >= 0;
            }
            // Closed range from 0.0 to 1.0, so both ends pass and 1.0001 fails; NaN fails as well.
            case 28: {
                double it = (Double) value;
                ModelDefaults descriptor = AlphaModel.DEFAULTS;
                return it >= 0.0d && it <= 1.0d;
            }
            // Covers kind 29 and every kind not listed above, all of which apply the same closed
            // 0.0 to 1.0 range check to a Double.
            default: {
                double it = (Double) value;
                Expression<Double> descriptor = OpacityModel.DEFAULT_VALUE;
                return it >= 0.0d && it <= 1.0d;
            }
        }
    }

    /**
     * Kind 9 rebuilds media metadata, kind 10 builds a playback failure from the whole bundle, and
     * any other kind rebuilds a track group with its support and selection flags.
     */
    @Override
    public player.Bundleable createFromBundle(Bundle bundle) {
        switch (kind) {
            case 9:
                // Every key is optional. Text getters yield null for absent keys, and the numeric
                // and boolean fields further down are set only when their key exists, so the
                // builder keeps its own default rather than getting 0 or false.
                PlayerListener.Builder builder = new PlayerListener.Builder();
                builder.title = bundle.getCharSequence(PlayerListener.FIELD_TITLE);
                builder.artist = bundle.getCharSequence(PlayerListener.FIELD_ARTIST);
                builder.albumTitle = bundle.getCharSequence(PlayerListener.FIELD_ALBUM_TITLE);
                builder.albumArtist = bundle.getCharSequence(PlayerListener.FIELD_ALBUM_ARTIST);
                builder.displayTitle = bundle.getCharSequence(PlayerListener.FIELD_DISPLAY_TITLE);
                builder.subtitle = bundle.getCharSequence(PlayerListener.FIELD_SUBTITLE);
                builder.description = bundle.getCharSequence(PlayerListener.FIELD_DESCRIPTION);
                // The artwork bytes are cloned so the built metadata does not share its array with
                // the bundle.
                byte[] artworkData = bundle.getByteArray(PlayerListener.FIELD_ARTWORK_DATA);
                String artworkDataTypeKey = PlayerListener.FIELD_ARTWORK_DATA_TYPE;
                // The type is left null when the key is absent, which keeps "not stored" apart
                // from a stored 0.
                Integer artworkDataType = bundle.containsKey(artworkDataTypeKey) ? Integer.valueOf(bundle.getInt(artworkDataTypeKey)) : null;
                byte[] artworkDataCopy = artworkData != null ? (byte[]) artworkData.clone() : null;
                builder.artworkData = artworkDataCopy;
                builder.artworkDataType = artworkDataType;
                builder.artworkUri = (Uri) bundle.getParcelable(PlayerListener.FIELD_ARTWORK_URI);
                builder.writer = bundle.getCharSequence(PlayerListener.FIELD_WRITER);
                builder.composer = bundle.getCharSequence(PlayerListener.FIELD_COMPOSER);
                builder.conductor = bundle.getCharSequence(PlayerListener.FIELD_CONDUCTOR);
                builder.genre = bundle.getCharSequence(PlayerListener.FIELD_GENRE);
                builder.compilation = bundle.getCharSequence(PlayerListener.FIELD_COMPILATION);
                builder.station = bundle.getCharSequence(PlayerListener.FIELD_STATION);
                builder.extras = bundle.getBundle(PlayerListener.FIELD_EXTRAS);
                String userRatingKey = PlayerListener.FIELD_USER_RATING;
                // A rating is decoded only when the key exists and maps to a non-null bundle; in
                // any other case the builder's rating stays unset.
                if (bundle.containsKey(userRatingKey)) {
                    Bundle userRatingBundle = bundle.getBundle(userRatingKey);
                    if (userRatingBundle != null) {
                        builder.userRating = (Rating) ((ModuleFactory) Rating.CREATOR).createFromBundle(userRatingBundle);
                    }
                }
                String overallRatingKey = PlayerListener.FIELD_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    Bundle overallRatingBundle = bundle.getBundle(overallRatingKey);
                    if (overallRatingBundle != null) {
                        builder.overallRating = (Rating) ((ModuleFactory) Rating.CREATOR).createFromBundle(overallRatingBundle);
                    }
                }
                String trackNumberKey = PlayerListener.FIELD_TRACK_NUMBER;
                if (bundle.containsKey(trackNumberKey)) {
                    builder.trackNumber = bundle.getInt(trackNumberKey);
                }
                String totalTrackCountKey = PlayerListener.FIELD_TOTAL_TRACK_COUNT;
                if (bundle.containsKey(totalTrackCountKey)) {
                    builder.totalTrackCount = bundle.getInt(totalTrackCountKey);
                }
                String folderTypeKey = PlayerListener.FIELD_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    builder.folderType = bundle.getInt(folderTypeKey);
                }
                String isBrowsableKey = PlayerListener.FIELD_IS_BROWSABLE;
                if (bundle.containsKey(isBrowsableKey)) {
                    builder.isBrowsable = bundle.getBoolean(isBrowsableKey);
                }
                String isPlayableKey = PlayerListener.FIELD_IS_PLAYABLE;
                if (bundle.containsKey(isPlayableKey)) {
                    builder.isPlayable = bundle.getBoolean(isPlayableKey);
                }
                String recordingYearKey = PlayerListener.FIELD_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    builder.recordingYear = bundle.getInt(recordingYearKey);
                }
                String recordingMonthKey = PlayerListener.FIELD_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    builder.recordingMonth = bundle.getInt(recordingMonthKey);
                }
                String recordingDayKey = PlayerListener.FIELD_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    builder.recordingDay = bundle.getInt(recordingDayKey);
                }
                String releaseYearKey = PlayerListener.FIELD_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    builder.releaseYear = bundle.getInt(releaseYearKey);
                }
                String releaseMonthKey = PlayerListener.FIELD_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    builder.releaseMonth = bundle.getInt(releaseMonthKey);
                }
                String releaseDayKey = PlayerListener.FIELD_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    builder.releaseDay = bundle.getInt(releaseDayKey);
                }
                String discNumberKey = PlayerListener.FIELD_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    builder.discNumber = bundle.getInt(discNumberKey);
                }
                String totalDiscCountKey = PlayerListener.FIELD_TOTAL_DISC_COUNT;
                if (bundle.containsKey(totalDiscCountKey)) {
                    builder.totalDiscCount = bundle.getInt(totalDiscCountKey);
                }
                String mediaTypeKey = PlayerListener.FIELD_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    builder.mediaType = bundle.getInt(mediaTypeKey);
                }
                return builder.build();
            case 10:
                // Decoding is left entirely to the failure's own bundle constructor.
                return new PlaybackFailure(bundle);
            default:
                // The track group is the only required entry: if it is absent, requireNonNull
                // throws a NullPointerException before anything else is read.
                Bundle trackGroupBundle = bundle.getBundle(CoroutineDispatcher.Group.FIELD_TRACK_GROUP);
                player.Bundleable.Creator<TrackGroup> factory = TrackGroup.CREATOR;
                Objects.requireNonNull(trackGroupBundle);
                TrackGroup trackGroup = (TrackGroup) ((ModuleFactory) factory).createFromBundle(trackGroupBundle);
                int[] storedSupport = bundle.getIntArray(CoroutineDispatcher.Group.FIELD_TRACK_SUPPORT);
                // Absent arrays are replaced by zeroed arrays sized to the group; for a
                // three-track group with no stored support the result is {0, 0, 0}, and selection
                // likewise becomes {false, false, false}.
                int[] trackSupport = storedSupport == null ? new int[trackGroup.length] : storedSupport;
                boolean[] storedSelected = bundle.getBooleanArray(CoroutineDispatcher.Group.FIELD_TRACK_SELECTED);
                boolean[] trackSelected = storedSelected == null ? new boolean[trackGroup.length] : storedSelected;
                // Adaptive support defaults to false when the key is absent.
                boolean adaptiveSupported = bundle.getBoolean(CoroutineDispatcher.Group.FIELD_ADAPTIVE_SUPPORTED, false);
                return new CoroutineDispatcher.Group(trackGroup, adaptiveSupported, trackSupport, trackSelected);
        }
    }

    /**
     * Kinds 19, 20 and every other kind apply the same rule of at least one element; the
     * descriptor locals do not change the outcome.
     */
    @Override
    public boolean isValid(List list) {
        boolean valid;
        switch (kind) {
            case 19: {
                Function3<String, JSONObject, ParsingEnvironment, List<ListEntry>> function3 = ListModel.ITEMS_READER;
                Intrinsics.checkNotNullParameter(list, "it");
                // An empty list returns false and a null list throws in the not-null check, so
                // only lists of size one or more pass.
                valid = list.size() >= 1;
                return valid;
            }
            case 20: {
                ModelDefaults descriptor = CollectionModel.DEFAULTS;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                return valid;
            }
            default: {
                SequenceModel.Companion descriptor2 = SequenceModel.Companion;
                Intrinsics.checkNotNullParameter(list, "it");
                valid = list.size() >= 1;
                return valid;
            }
        }
    }

    /**
     * Kind 0 decodes a media item, kind 1 a timeline, and any other kind hands the whole bundle to
     * the m_2 constructor.
     */
    @Override
    public d_2 fromBundle(Bundle bundle) {
        switch (kind) {
            case 0:
                // A missing media id falls back to the empty string rather than null.
                String mediaId = bundle.getString(j_2.keyForField(0), "");
                Objects.requireNonNull(mediaId);
                Bundle liveConfigurationBundle = bundle.getBundle(j_2.keyForField(1));
                // Each absent nested bundle is replaced by a shared UNSET or EMPTY constant, so
                // the constructed item never receives a null live, metadata or clipping value; its
                // third constructor argument is always passed as null.
                j_2.LiveConfiguration liveConfiguration = liveConfigurationBundle == null ? j_2.LiveConfiguration.UNSET : (j_2.LiveConfiguration) ((MultiTypeHandler) j_2.LiveConfiguration.CREATOR).fromBundle(liveConfigurationBundle);
                Bundle mediaMetadataBundle = bundle.getBundle(j_2.keyForField(2));
                PlayerListener mediaMetadata = mediaMetadataBundle == null ? PlayerListener.EMPTY : (PlayerListener) ((CreatorHandler) PlayerListener.CREATOR).fromBundle(mediaMetadataBundle);
                Bundle clippingPropertiesBundle = bundle.getBundle(j_2.keyForField(3));
                j_2.ClippingProperties clippingProperties = clippingPropertiesBundle == null ? j_2.ClippingProperties.UNSET : (j_2.ClippingProperties) ((GroupedHandler) j_2.ClippingConfiguration.CREATOR).fromBundle(clippingPropertiesBundle);
                return new j_2(mediaId, clippingProperties, null, liveConfiguration, mediaMetadata);
            case 1:
                // Windows and periods come from binders stored under the first two field keys and
                // are rebuilt with their own CREATOR instances.
                ImmutableList<s_2.Window> windows = s_2.fromBundleListRetriever(s_2.Window.CREATOR, BundleUtil.getBinder(bundle, s_2.keyForField(0)));
                ImmutableList<s_2.Period> periods = s_2.fromBundleListRetriever(s_2.Period.CREATOR, BundleUtil.getBinder(bundle, s_2.keyForField(1)));
                int[] intArray = bundle.getIntArray(s_2.keyForField(2));
                // Without a stored index array, an identity order matching the window count is
                // used; with three windows this gives {0, 1, 2}.
                if (intArray == null) {
                    intArray = new int[windows.size()];
                    for (int i = 0; i < intArray.length; i++) {
                        intArray[i] = i;
                    }
                }
                return new s_2.RemotableTimeline(windows, periods, intArray);
            default:
                return new m_2(bundle);
        }
    }

    /**
     * Ignores kind and delegates directly to a static factory for the given UUID.
     */
    @Override
    public com.monetization.ads.exo.drm.m_2 a(UUID uuid) {
        return com.monetization.ads.exo.drm.n_2.d(uuid);
    }

    /**
     * Ignores kind; casts the listener to an event dispatcher and reports that the DRM keys were
     * removed.
     */
    @Override
    public void accept(Object value) {
        ((MediaEventListener.EventDispatcher) value).drmKeysRemoved();
    }

    /**
     * Ignores kind; casts the value to a player event listener and sends it the seek-processed
     * callback.
     */
    @Override
    public void invoke(Object value) {
        ((Player.EventListener) value).onSeekProcessed();
    }

    /**
     * Returns true for every URL without reading it; the companion lookup does not change the
     * result.
     */
    @Override
    public boolean report(String longFormAdsTrackingUrl) {
        Reporter.Companion companion = Reporter.Companion.INSTANCE;
        return true;
    }
}
