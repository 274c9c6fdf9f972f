/*
 * Wraps one RewardAdData as a showable reward ad, mirroring the interstitial flow. The bid
 * controller is lazy and reused. isReady logs and combines resource readiness with the shown flag.
 * show reports page-show-start, puts the data in AdDataHolder, and starts the shell activity with
 * KwaiRewardFragment, keyed by the data's hashCode.
 */
package com.kwai.network.core

import android.app.Activity
import com.kwai.network.feature.reward.kwai.KwaiRewardFragment
import com.kwai.network.framework.adCommon.activity.AllianceEmptyShellActivity
import org.json.JSONObject

class RewardAdImpl(private val rewardData: RewardAdData) : RewardAdApi.Ad {
    private val controllerLazy = lazy { RewardAdController(rewardData) }
    override fun getBidController(): BidApi.Controller {
        return controllerLazy.value
    }

    override fun getPrice(): String {
        return rewardData.adInfo.price ?: ""
    }

    /**
     * Set on the first show and never cleared; it blocks isReady from then on.
     */
    private var shown = false
    override fun isReady(): Boolean {
        val riaid =
            AdResourceUtils.isReady("alliance_reward", rewardData.resource.value)
        RewardLog.log(rewardData.trackId, "reward riaid = $riaid showed = $shown")
        return riaid && !shown
    }

    override fun show(activity: Activity) {
        // A second show marks showRepeated but does not return early.
        if (shown) {
            rewardData.showRepeated = true
        }
        shown = true
        RewardLog.log(rewardData.trackId, "showRewardAd")
        val trackId = rewardData.trackId
        val creativeId = rewardData.adInfo.creativeId
        val params = JSONObject().apply {
            // Each field is added only when non-null, and creative_id is sent as a Long rather
            // than a string.
            trackId?.let { put("track_id", it) }
            creativeId?.let { put("creative_id", it.toLong()) }
        }
        PageEvents.rewardReporter.report("alliance_page_show_start", params)
        // Stored before launching so KwaiRewardFragment can resolve "key_reward_data" to this
        // instance.
        AdDataHolder.put(rewardData)
        AllianceEmptyShellActivity.start(
            activity,
            KwaiRewardFragment::class.java,
            BundleHelper.of(
                Pair(
                    "key_reward_data",
                    rewardData.hashCode().toString()
                )
            )
        )
    }
}
