// Stand-in for the Kwai ad SDK's reward ad API.
package com.kwai.network.core;

import android.app.Activity;

public final class RewardAdApi {

    public interface Ad {
        BidApi.Controller getBidController();

        String getPrice();

        boolean isReady();

        void show(Activity activity);
    }
}
