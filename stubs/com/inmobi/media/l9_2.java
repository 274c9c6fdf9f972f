// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.media;

public class l9_2 {
    public static void a(b9_2 target, c9_2 value) {
    }
}
