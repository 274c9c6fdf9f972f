// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.ads;

public class InMobiBanner {
    public static void a(InMobiBanner banner, kotlin.jvm.functions.Function0 action) {
    }
}
