// Stand-in for the InMobi SDK (not rebuilt): a deferred step; it does nothing here.
package com.inmobi.media;

public class v1_2 {
    public static void a(v1_2 target) {
    }
}
