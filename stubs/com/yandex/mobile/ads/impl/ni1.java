// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its media loader; the call does nothing here.
package com.yandex.mobile.ads.impl;

public class ni1 {
    public static class a_2 {
    }

    public static void i(ni1 loader, a_2 request, rb0 result) {
    }
}
