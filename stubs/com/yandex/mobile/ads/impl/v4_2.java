// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its callback.
package com.yandex.mobile.ads.impl;

public class v4_2 {
    public interface a_2 {
        void a();
    }
}
