// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class qh0 {
    public static void b(qh0 target, r5_2 value) {
    }
}
