// Stand-in for the InMobi SDK (not rebuilt): a deferred step; it does nothing here.
package com.inmobi.media;

public class e9_2 {
    public static void B(e9_2 target) {
    }

    public static void A(e9_2 target, com.inmobi.ads.AdMetaInfo info) {
    }
    public static void D(e9_2 target, com.inmobi.ads.AdMetaInfo info) {
    }
}
