// Stand-in for the Chartboost SDK (not rebuilt): its deferred steps; they do nothing here.
package com.chartboost.sdk.impl;

public class t7_2 {
    public static void a(com.chartboost.sdk.callbacks.InterstitialCallback callback, com.chartboost.sdk.ads.Interstitial ad) {
    }

    public static void b(com.chartboost.sdk.callbacks.InterstitialCallback callback, com.chartboost.sdk.ads.Interstitial ad) {
    }

    public static void c(com.chartboost.sdk.callbacks.InterstitialCallback callback, com.chartboost.sdk.ads.Interstitial ad) {
    }
}
