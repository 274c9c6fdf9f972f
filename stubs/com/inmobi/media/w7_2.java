// Stand-in for the InMobi SDK (not rebuilt): a deferred step; it does nothing here.
package com.inmobi.media;

public class w7_2 {
    public static void b(w7_2 step) {
    }
}
