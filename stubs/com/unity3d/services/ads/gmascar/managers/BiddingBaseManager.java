// Stand-in for the Unity Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager target, com.unity3d.services.ads.gmascar.models.BiddingSignals signals) {
    }
}
