// Stand-in for the InMobi SDK (not rebuilt): its deferred steps; they do nothing here.
package com.inmobi.media;

public class o8_2 {
    public static void a(java.lang.ref.WeakReference reference) {
    }
}
