// Stand-in for the Kwai ad SDK's bid controller of a interstitial ad.
package com.kwai.network.core;

public final class InterstitialAdController implements BidApi.Controller {
    public final InterstitialAdData data;

    public InterstitialAdController(InterstitialAdData data) {
        this.data = data;
    }
}
