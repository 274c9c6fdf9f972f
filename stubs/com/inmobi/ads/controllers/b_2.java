// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.ads.controllers;

public class b_2 {
    public static void a(b_2 target, android.widget.RelativeLayout layout) {
    }

    public static void a(b_2 target, com.inmobi.ads.AdMetaInfo info) {
    }

    public static void b(b_2 target, com.inmobi.ads.AdMetaInfo info) {
    }
}
