// Stand-in for the Vungle SDK (not rebuilt): its full-screen ad.
package com.vungle.ads;

public class BaseFullscreenAd {
}
