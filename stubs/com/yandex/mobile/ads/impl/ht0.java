// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its network loader; the call does nothing here.
package com.yandex.mobile.ads.impl;

public class ht0 {
    public static void b(ht0 loader, String first, String second) {
    }
}
