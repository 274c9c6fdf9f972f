// Stand-in for the AppLovin SDK (not rebuilt): its ad view; a deferred step does nothing here.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void i(MaxAdViewImpl target) {
    }
}
