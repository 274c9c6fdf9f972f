// Stand-in for the Chartboost SDK (not rebuilt): its deferred steps; they do nothing here.
package com.chartboost.sdk.impl;

public class ha_2 {
    public static void c(com.chartboost.sdk.callbacks.RewardedCallback callback, com.chartboost.sdk.ads.Rewarded ad) {
    }
}
