// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its string callback.
package com.yandex.mobile.ads.impl;

public class ot0 {
    public interface a_2 {
        void a(String value);
    }
}
