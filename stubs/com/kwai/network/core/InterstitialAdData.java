// Stand-in for the Kwai ad SDK's loaded interstitial ad: its info, track id and resource.
package com.kwai.network.core;

import com.kwai.network.framework.adCommon.model.KNAdInfo;

import kotlin.Lazy;

public final class InterstitialAdData {
    public final KNAdInfo adInfo;
    public final String trackId;
    public final Lazy<Object> resource;
    public boolean showRepeated;

    public InterstitialAdData(KNAdInfo adInfo, String trackId, Lazy<Object> resource) {
        this.adInfo = adInfo;
        this.trackId = trackId;
        this.resource = resource;
    }
}
