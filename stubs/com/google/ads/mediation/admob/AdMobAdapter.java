// Stand-in for the Google Mobile Ads SDK's AdMob adapter (the ad service is not rebuilt): the key of an ad
// request's AdMob extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
