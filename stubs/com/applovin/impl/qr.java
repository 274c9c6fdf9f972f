// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.impl;

public class qr {
    public static void d(qr target, com.applovin.impl.sdk.network.e_2 request, com.applovin.sdk.AppLovinPostbackListener listener) {
    }
}
