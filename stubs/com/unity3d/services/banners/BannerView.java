// Stand-in for the Unity Ads SDK (not rebuilt): its banner; a deferred step does nothing here.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView target) {
    }
}
