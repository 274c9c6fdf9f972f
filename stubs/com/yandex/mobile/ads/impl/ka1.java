// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.yandex.mobile.ads.impl;

public class ka1 {
    public static void b(ka1 target, com.monetization.ads.common.AdImpressionData data) {
    }
}
