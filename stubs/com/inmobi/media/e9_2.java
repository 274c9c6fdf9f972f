// Stand-in for the InMobi SDK (not rebuilt): a deferred step; it does nothing here.
package com.inmobi.media;

public class e9_2 {
    public static void B(e9_2 target) {
    }
}
