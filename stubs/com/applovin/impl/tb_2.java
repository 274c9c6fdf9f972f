// Stand-in for the AppLovin SDK (not rebuilt): its deferred steps; they do nothing here.
package com.applovin.impl;

public class tb_2 {
    public static void h(tb_2 target, com.applovin.sdk.AppLovinAd ad) {
    }
}
