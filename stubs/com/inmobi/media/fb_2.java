// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.media;

public class fb_2 {
    public static void c(fb_2 target) {
    }
}
