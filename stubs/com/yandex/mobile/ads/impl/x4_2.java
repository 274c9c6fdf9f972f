// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its loader; the call does nothing here.
package com.yandex.mobile.ads.impl;

public class x4_2 {
    public static void d(x4_2 loader, kg0 value) {
    }
}
