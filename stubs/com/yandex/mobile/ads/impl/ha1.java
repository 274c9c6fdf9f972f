// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class ha1 {
    public static void b(ha1 target, f3_2 value) {
    }
}
