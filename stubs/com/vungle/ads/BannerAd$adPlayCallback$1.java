// Stand-in for the Vungle SDK (not rebuilt): its banner's play callback; it does nothing here.
package com.vungle.ads;

public class BannerAd$adPlayCallback$1 {
    public static void d(BannerAd target) {
    }
}
