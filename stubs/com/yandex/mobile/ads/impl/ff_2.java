// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class ff_2 {
    public static void e(ff_2 target, f3_2 value) {
    }
}
