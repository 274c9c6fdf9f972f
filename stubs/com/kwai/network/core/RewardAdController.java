// Stand-in for the Kwai ad SDK's bid controller of a reward ad.
package com.kwai.network.core;

public final class RewardAdController implements BidApi.Controller {
    public final RewardAdData data;

    public RewardAdController(RewardAdData data) {
        this.data = data;
    }
}
