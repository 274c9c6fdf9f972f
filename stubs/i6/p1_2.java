// Stand-in for the media engine (second embedded player copy): the timeline's window.
package i6;

public abstract class p1_2 {
    public static final class d_2 implements h_2 {
        /** The uid of a single window. */
        public static final Object K = new Object();

        public static final String M = "1",
                N = "2",
                O = "3",
                P = "4",
                Q = "5",
                R = "6",
                S = "7",
                T = "8",
                U = "9",
                V = "a",
                W = "b",
                X = "c",
                Y = "d";
        public Object uid, manifest;
        public n0_2 mediaItem;
        public long presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable, isDynamic, isLive;

        /** Whether the window is a placeholder. */
        public boolean D;

        public n0_2.g_2 liveConfiguration;
        public long defaultPositionUs, durationUs, positionInFirstPeriodUs;
        public int firstPeriodIndex, lastPeriodIndex;

        public d_2 c(
                Object uid,
                n0_2 mediaItem,
                Object manifest,
                long presentationStartTimeMs,
                long windowStartTimeMs,
                long elapsedRealtimeEpochOffsetMs,
                boolean isSeekable,
                boolean isDynamic,
                n0_2.g_2 liveConfiguration,
                long defaultPositionUs,
                long durationUs,
                int firstPeriodIndex,
                int lastPeriodIndex,
                long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.isLive = liveConfiguration != null;
            this.D = false;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }
    }

    /** A period of the timeline: its position in the window. */
    public static final class b_2 {
        public long w;
    }

    /** Whether the timeline is empty. */
    public boolean r() {
        // Always true in this stub, unlike the media engine's timeline, which is empty only when
        // it has no windows.
        return true;
    }

    /** Fills period with the period of the given uid. */
    public b_2 i(Object uid, b_2 period) {
        // Returns period untouched in this stub, unlike the engine's timeline, which fills it from
        // the period matching uid.
        return period;
    }
}
