// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class pe0 {
    public static void b(pe0 target, w22 value) {
    }
}
