// Stand-in for the Vungle SDK (not rebuilt): its full-screen ad's play steps; they do nothing here.
package com.vungle.ads;

public class BaseFullscreenAd$play$2 {
    public static void d(BaseFullscreenAd target) {
    }

    public static void e(BaseFullscreenAd target) {
    }
}
