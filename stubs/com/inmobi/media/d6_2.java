// Stand-in for the InMobi SDK (not rebuilt): a deferred step; it does nothing here.
package com.inmobi.media;

public class d6_2 {
    public static void e(d6_2 step) {
    }
}
