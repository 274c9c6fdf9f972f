// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class hj {
    public static void d(hj target, r5_2 value) {
    }

    public static void e(hj target, r5_2 value) {
    }
}
