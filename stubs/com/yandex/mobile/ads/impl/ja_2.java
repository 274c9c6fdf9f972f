// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its player's analytics listener and event time.
package com.yandex.mobile.ads.impl;

public class ja_2 {
    public static class a_2 {
    }
}
