/*
 * Wraps one InterstitialAdData as a showable ad. The bid controller is created lazily on first
 * request and reused. isReady needs the "alliance_interstitial" resource to be ready and the ad
 * not yet shown. show reports a page-show-start event, stores the data in AdDataHolder, and opens
 * a shell activity hosting KwaiInterstitialFragment, passing the data's hashCode as the key.
 */
package com.kwai.network.core

import android.app.Activity
import com.kwai.network.feature.interstitial.kwai.KwaiInterstitialFragment
import com.kwai.network.framework.adCommon.activity.AllianceEmptyShellActivity
import org.json.JSONObject

class InterstitialAdImpl(private val interstitialData: InterstitialAdData) : InterstitialAdApi.Ad {

    private val controllerLazy = lazy { InterstitialAdController(interstitialData) }
    override fun getBidController(): BidApi.Controller {
        return controllerLazy.value
    }

    override fun getPrice(): String {
        return interstitialData.adInfo.price ?: ""
    }

    /**
     * Set on the first show and never reset, so isReady stays false afterwards.
     */
    private var shown = false
    override fun isReady(): Boolean {
        return AdResourceUtils.isReady(
            "alliance_interstitial",
            interstitialData.resource.value
        ) && !shown
    }

    override fun show(activity: Activity) {
        // A repeat call is flagged through showRepeated but still launches the page again.
        if (shown) {
            interstitialData.showRepeated = true
        }
        shown = true

        InterstitialLog.log(interstitialData.trackId, "show")
        interstitialData.apply {
            val trackId = this.trackId
            val creativeId = this.adInfo.creativeId
            val params = JSONObject().apply {
                put("track_id", trackId)
                put("creative_id", creativeId)
            }
            PageEvents.interstitialReporter.report("alliance_page_show_start", params)
        }
        // The data is stored before the activity starts, so the fragment can find it by the
        // hashCode string placed in the bundle.
        AdDataHolder.put(interstitialData)
        AllianceEmptyShellActivity.start(
            activity,
            KwaiInterstitialFragment::class.java,
            BundleHelper.of(
                Pair(
                    "key_interstitial_data",
                    interstitialData.hashCode().toString()
                )
            )
        )
    }

}
