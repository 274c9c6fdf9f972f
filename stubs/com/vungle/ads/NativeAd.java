// Stand-in for the Vungle SDK (not rebuilt): its native ad; an impression does nothing here.
package com.vungle.ads;

public class NativeAd {
    public static void c(NativeAd ad, android.view.View view) {
    }
}
