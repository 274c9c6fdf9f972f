// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its bidding settings loader; the calls do nothing here.
package com.yandex.mobile.ads.impl;

public class eg_2 {
    public static void c(eg_2 loader, xt1 listener, String value) {
    }

    public static void g(eg_2 loader, com.monetization.ads.base.model.BiddingSettings settings, xt1 listener) {
    }

    public static void i(eg_2 loader, xt1 listener) {
    }
}
