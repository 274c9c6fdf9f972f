// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class ej {
    public static void d(ej target, r5_2 value) {
    }
}
