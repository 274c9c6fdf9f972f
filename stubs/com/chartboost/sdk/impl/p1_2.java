// Stand-in for the Chartboost SDK (not rebuilt): its deferred steps; they do nothing here.
package com.chartboost.sdk.impl;

public class p1_2 {
    public static void e(com.chartboost.sdk.callbacks.BannerCallback callback, com.chartboost.sdk.ads.Banner ad) {
    }
}
