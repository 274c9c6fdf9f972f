// Stand-in for the InMobi SDK (not rebuilt): a deferred step; it does nothing here.
package com.inmobi.media;

public class ae_2 {
    public static void a(ae_2 step) {
    }
}
