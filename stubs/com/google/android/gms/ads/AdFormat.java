// Stand-in for the Google Mobile Ads SDK's ad formats, with UNKNOWN for formats it has no signal for.
package com.google.android.gms.ads;

public enum AdFormat { BANNER, INTERSTITIAL, REWARDED, UNKNOWN }
