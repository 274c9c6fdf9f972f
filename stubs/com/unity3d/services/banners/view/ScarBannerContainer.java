// Stand-in for the Unity Ads SDK (not rebuilt): its banner container; a deferred step does nothing here.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer target) {
    }
}
