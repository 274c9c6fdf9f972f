// Stand-in for the InMobi SDK (not rebuilt): a deferred step; it does nothing here.
package com.inmobi.media;

public class oe_2 {
    public static void a(oe_2 target) {
    }
}
