// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class ga1 {
    public static void f(l5_2 value, ga1 target) {
    }
}
