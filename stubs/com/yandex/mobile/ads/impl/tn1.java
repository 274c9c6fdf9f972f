// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class tn1 {
    public static void b(tn1 target, android.graphics.SurfaceTexture texture) {
    }
}
