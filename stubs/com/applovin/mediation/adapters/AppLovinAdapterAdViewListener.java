// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.mediation.adapters;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, com.applovin.sdk.AppLovinAd ad) {
    }
}
