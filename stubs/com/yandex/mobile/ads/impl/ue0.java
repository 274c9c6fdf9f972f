// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class ue0 {
    public static void m(java.util.Set listeners, kg0 value) {
    }

    public static void r(java.util.Set listeners, kg0 value) {
    }

    public static void l(java.util.Set listeners, kg0 value) {
    }
}
