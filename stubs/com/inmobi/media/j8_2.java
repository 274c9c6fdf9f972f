// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.media;

public class j8_2 {
    public static void a(Object value, j8_2 target) {
    }
}
