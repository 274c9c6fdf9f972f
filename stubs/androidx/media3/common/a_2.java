// Stand-in for the media engine (media3 copy): the ad playback state and its ad groups.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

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

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putLong(b(0), timeUs);
            bundle.putInt(b(1), count);
            bundle.putParcelableArrayList(b(2), new ArrayList<>(Arrays.asList(uris)));
            bundle.putIntArray(b(3), states);
            bundle.putLongArray(b(4), durationsUs);
            bundle.putLong(b(5), contentResumeOffsetUs);
            bundle.putBoolean(b(6), isServerSideInserted);
            return bundle;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_3)) {
                return false;
            }
            a_3 other = (a_3) o;
            return timeUs == other.timeUs
                    && count == other.count
                    && Arrays.equals(states, other.states)
                    && Arrays.equals(uris, other.uris)
                    && Arrays.equals(durationsUs, other.durationsUs)
                    && contentResumeOffsetUs == other.contentResumeOffsetUs
                    && isServerSideInserted == other.isServerSideInserted;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(
                    timeUs, count, contentResumeOffsetUs, isServerSideInserted);
        }
    }
}
