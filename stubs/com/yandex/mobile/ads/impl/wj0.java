// Stand-in for the Yandex Mobile Ads SDK (not rebuilt): its player's listener-set events.
package com.yandex.mobile.ads.impl;

public final class wj0 {
    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void a(Object listener, f50 flags);
    }
}
