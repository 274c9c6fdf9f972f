// Stand-in for the Vungle SDK (not rebuilt): its banner ad.
package com.vungle.ads;

public class BannerAd {
}
