// Stand-in for the media engine (second embedded player copy): the ad playback state and its ad groups.
package k7;

import android.os.Bundle;

public final class a_2 implements i6.h_2 {
    public static final String A = Integer.toString(1, 36);
    public static final String B = Integer.toString(2, 36);
    public static final String C = Integer.toString(3, 36);
    public static final String D = Integer.toString(4, 36);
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

    /** An ad group: its time and ad count. */
    public static final class a_3 implements i6.h_2 {
        public static final i6.h_2.a_2 I = new i6.h_2.a_2() {
            @Override
            public i6.h_2 fromBundle_2(Bundle bundle) {
                // Reads only time and count, unlike the engine's ad group, which also restores ad
                // states, URIs and durations.
                return new a_3(bundle.getLong(Integer.toString(0, 36)), bundle.getInt(Integer.toString(1, 36), -1));
            }
        };
        public final long timeUs;
        public final int count;

        public a_3(long timeUs, int count) {
            this.timeUs = timeUs;
            this.count = count;
        }
    }
}
