// Stand-in for the Yandex Mobile Ads SDK's player copy (not rebuilt): a DRM event dispatcher's listener entry.
package com.monetization.ads.exo.drm;

public final class f_2 {
    public interface a_2 {
        void c();
    }
}
