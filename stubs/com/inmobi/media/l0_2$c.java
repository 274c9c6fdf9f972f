// Stand-in for the InMobi SDK (not rebuilt): the ad container's deferred step; it does nothing here.
package com.inmobi.media;

public class l0_2$c {
    public static void a(l0_2 target) {
    }
}
