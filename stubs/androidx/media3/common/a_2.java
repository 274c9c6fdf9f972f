// Stand-in for the media engine (media3 copy): the ad playback state and its ad groups.
package androidx.media3.common;

import android.net.Uri;

public final class a_2 implements d_2 {
    public final Object adsId;
    public final a_3[] adGroups;
    public final long adResumePositionUs, contentDurationUs;
    public final int removedAdGroupCount;

    public a_2(Object adsId, a_3[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }

    public static final class a_3 implements d_2 {
        public final long timeUs, contentResumeOffsetUs;
        public final int count;
        public final int[] states;
        public final Uri[] uris;
        public final long[] durationsUs;
        public final boolean isServerSideInserted;

        /**
         * States and uris are not checked for equal length here, unlike media3's AdGroup, which
         * rejects arrays of different length.
         */
        public a_3(
                long timeUs,
                int count,
                int[] states,
                Uri[] uris,
                long[] durationsUs,
                long contentResumeOffsetUs,
                boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        public static String b(int field) {
            return Integer.toString(field, 36);
        }
    }
}
