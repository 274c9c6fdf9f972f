// Stand-in for the Vungle SDK (not rebuilt): its native ad's play callback; it does nothing here.
package com.vungle.ads;

public class NativeAd$adPlayCallback$1 {
    public static void c(NativeAd ad) {
    }
}
