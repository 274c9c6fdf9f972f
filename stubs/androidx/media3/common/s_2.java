// Stand-in for the media engine's timeline (also media3's readable Timeline, whose members the real jar keeps
// private): its windows and periods, sent as bundle lists through the real BundleListRetriever.
package androidx.media3.common;

import com.google.common.collect.ImmutableList;

public class s_2 {
    public static String keyForField(int field) {
        return j_2.keyForField(field);
    }

    /** Each bundle the binder carries read by creator; no binder gives an empty list. */
    public static <T extends d_2> ImmutableList<T> fromBundleListRetriever(d_2.a_2<T> creator, android.os.IBinder binder) {
        if (binder == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (android.os.Bundle bundle : BundleListRetriever.getList(binder)) {
            builder.add(creator.fromBundle(bundle));
        }
        return builder.build();
    }

    public static final class Window implements d_2 {
        public static final Object FAKE_WINDOW_UID = new Object();
        public static d_2.a_2<Window> CREATOR = app.media.factory.MultiTypeHandler.TYPE_1;
        public Object uid, manifest;
        public j_2 mediaItem;
        public long presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, defaultPositionUs,
                durationUs, positionInFirstPeriodUs;
        public boolean isSeekable, isDynamic, isPlaceholder;
        public j_2.LiveConfiguration liveConfiguration;
        public int firstPeriodIndex, lastPeriodIndex;

        public static String keyForField(int field) {
            return j_2.keyForField(field);
        }

        /**
         * Unlike media3's Timeline.Window.set, this leaves isPlaceholder as it was and keeps a
         * null media item. The library resets isPlaceholder to false and puts a placeholder item
         * in place of a null one.
         */
        public Window set(Object uid, j_2 mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs,
                long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, j_2.LiveConfiguration liveConfiguration,
                long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }

    /** A period; the stand-in holds no fields. */
    public static final class Period implements d_2 {
        /**
         * This ignores the bundle, unlike media3's Period creator, which restores the window
         * index, duration, position in window, placeholder flag and ad playback state.
         */
        public static d_2.a_2<Period> CREATOR = bundle -> new Period();
    }

    public static final class RemotableTimeline extends s_2 implements d_2 {
        public final ImmutableList<Window> windows;
        public final ImmutableList<Period> periods;
        public final int[] shuffledWindowIndices;

        public RemotableTimeline(ImmutableList<Window> windows, ImmutableList<Period> periods, int[] shuffledWindowIndices) {
            this.windows = windows;
            this.periods = periods;
            this.shuffledWindowIndices = shuffledWindowIndices;
        }
    }
}
