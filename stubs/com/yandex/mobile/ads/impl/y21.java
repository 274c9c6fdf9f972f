// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class y21 {
    public static class b_2 {
    }

    public static void a(y21 target, b_2 value) {
    }
}
