// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class ax0 {
    public static void d(ax0 target, gm1 value) {
    }

    public static void e(ax0 target, f3_2 value) {
    }
}
