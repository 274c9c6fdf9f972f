// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.media;

public class a1_2 {
    public static void b(g_2 target, String value) {
    }
}
