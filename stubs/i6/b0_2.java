// Stand-in for the second media engine copy's player (not rebuilt): the playback-info fields its pending
// update is applied to; the update itself does nothing here.
package i6;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {
    public int C, D, F, c0;
    public boolean E;
    public long d0;
    public a1_2 b0;
    public final List<a_2> n = new ArrayList<>();
    public final p1_2.b_2 m = new p1_2.b_2();

    /** A media source holder and its timeline. */
    public static class a_2 {
        public p1_2 b;
    }

    /**
     * Unlike the engine's player, nothing is stored or told to listeners here.
     */
    public void x(a1_2 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
    }
}
