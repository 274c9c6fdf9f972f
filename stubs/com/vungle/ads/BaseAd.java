// Stand-in for the Vungle SDK (not rebuilt): its ad; a deferred step does nothing here.
package com.vungle.ads;

public class BaseAd {
    public static void b(BaseAd ad) {
    }
}
