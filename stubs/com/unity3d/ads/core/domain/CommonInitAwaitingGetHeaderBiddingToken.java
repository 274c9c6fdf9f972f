// Stand-in for the Unity Ads SDK (not rebuilt): its deferred steps; they do nothing here.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void b(CommonInitAwaitingGetHeaderBiddingToken target, String value) {
    }
}
