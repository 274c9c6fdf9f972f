// Stand-in for the Kwai ad SDK's reward page (the ad page is not rebuilt).
package com.kwai.network.feature.reward.kwai;

public final class KwaiRewardFragment {
}
