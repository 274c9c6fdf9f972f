// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.impl;

public class gc_2 {
    public static void I(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view) {
    }

    public static void e(com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener listener, com.applovin.impl.sdk.nativeAd.AppLovinNativeAd ad) {
    }
}
