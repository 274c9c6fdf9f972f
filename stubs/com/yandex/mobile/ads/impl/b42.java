// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class b42 {
    public static void b(b42 target, java.util.Map value) {
    }
}
