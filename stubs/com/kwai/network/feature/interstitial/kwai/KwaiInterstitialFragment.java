// Stand-in for the Kwai ad SDK's interstitial page (the ad page is not rebuilt).
package com.kwai.network.feature.interstitial.kwai;

public final class KwaiInterstitialFragment {
}
