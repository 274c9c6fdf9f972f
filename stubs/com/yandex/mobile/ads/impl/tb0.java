// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its load callback.
package com.yandex.mobile.ads.impl;

public class tb0 {
    public interface a_2 {
        void a(rb0 result);
    }
}
