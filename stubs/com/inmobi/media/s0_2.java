// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.media;

public class s0_2 {
    public static void a(s0_2 target, android.app.ApplicationExitInfo info) {
    }
}
