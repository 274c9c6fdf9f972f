// Stand-in for the Kwai ad SDK's interstitial ad API.
package com.kwai.network.core;

import android.app.Activity;

public final class InterstitialAdApi {

    public interface Ad {
        BidApi.Controller getBidController();

        String getPrice();

        boolean isReady();

        void show(Activity activity);
    }
}
