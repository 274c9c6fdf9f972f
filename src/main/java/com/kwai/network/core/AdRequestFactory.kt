/*
 * Builds the network request for an interstitial or reward-video ad and sends it through the
 * NetClient service. buildParams turns an AdRequestApi.Request into one Impression plus the common
 * parameters, or reports BID_FLOOR_ERROR and returns null. sendRequest accepts that nullable
 * result directly. On success, the first returned KNAdInfo is registered with AdInfoRegistry and
 * then passed to the success callback; an empty response or an HTTP failure goes to the error
 * callback.
 */
package com.kwai.network.core

import android.text.TextUtils
import com.kuaishou.commercial.utility.ioc.ServiceManager
import com.kwai.network.framework.adCommon.model.KNAdInfo
import com.kwai.network.framework.adCommon.model.KNData
import com.kwai.network.framework.adRequest.info.Impression

object AdRequestFactory {
    internal fun buildParams(
        id: String,
        adRequest: AdRequestApi.Request,
        isRewardVideo: Boolean,
        errorCallback: (AdErrorApi.Code) -> Unit
    ): NetClient.Request? {
        val impression = Impression()
        impression.placementId = adRequest.placementId
        // The currency is copied only when the extra exists and is non-empty; otherwise the
        // Impression keeps its default.
        adRequest.extras["bidfloorcur"]?.takeIf { it.isNotEmpty() }?.let { bidFloorCur ->
            impression.bidFloorCur = bidFloorCur
        }
        adRequest.extras["bidfloor"]?.takeIf { it.isNotEmpty() }?.let { bidFloor ->
            runCatching {
                impression.bidFloor = bidFloor.toDouble()
            }.onFailure {
                impression.bidFloor = 0.0
                errorCallback(AdErrorApi.Code.BID_FLOOR_ERROR)
                return null
            }
        }

        val requestParam = ParamsHelper.buildCommonParams(listOf(impression), id, adRequest).run {
            // The common params are copied into a mutable map so adType can be added:
            // "KN_REWARD_VIDEO" when isRewardVideo, else "KN_INTERSTITIAL".
            toMutableMap<String, Any>().apply {
                put("adType", if (isRewardVideo) "KN_REWARD_VIDEO" else "KN_INTERSTITIAL")
            }
        }
        val request: ParamsRequest = AdParamsRequest().apply {
            config = RequestConfigs.DEFAULT
        }
        for ((key, value) in requestParam) {
            // Entries with an empty key are dropped rather than sent.
            if (!TextUtils.isEmpty(key))
                request.params.put(key, value)
        }
        return request
    }

    internal fun getRequestParam(adRequest: AdRequestApi.Request): String {
        // The extra is looked up under the request's own hashCode as a string; absent gives "".
        return adRequest.extras[adRequest.hashCode().toString()] ?: ""
    }

    internal fun sendRequest(
        params: NetClient.Request?,
        successCallback: ResultCallback<KNAdInfo>,
        errorCallback: (AdErrorApi.Code) -> Unit
    ) {
        // A null request, such as after a bid-floor failure, sends nothing and invokes no
        // callback; the same holds when no NetClient is registered.
        params?.let {
            val client = ServiceManager.get(NetClient::class.java)
            client?.send(it,
                object : NetClient.Callback<KNData>(KNData::class.java) {
                    override fun onSuccess(
                        request: NetClient.Request?,
                        data: KNData?,
                        response: NetClient.Result.HttpResponse
                    ) {
                        // Only the first ad info is used; a null body or empty list reports
                        // NO_FILL. Registration runs before successCallback, and a missing
                        // registry skips it without failing.
                        data?.adInfos?.firstOrNull()?.let { knAdInfo ->
                            val wrapper = AdInfoHolder(knAdInfo)
                            val service = ServiceManager.get(AdInfoRegistry::class.java)
                            service?.register(knAdInfo, "knAdInfo", wrapper)
                            successCallback.onResult(knAdInfo)
                        } ?: errorCallback(AdErrorApi.Code.NO_FILL)
                    }

                    override fun onFailure(
                        request: NetClient.Request?,
                        e: Exception?,
                        response: NetClient.Result.HttpResponse
                    ) {
                        SdkLog.error("InterstitialRewardAdNet", "onFailure httpResponse:" + response.code + " " + response.message)
                        errorCallback(
                            ErrorMapper.fromHttp(
                                response.code,
                                response.message
                            )
                        )
                    }
                })
        }
    }
}
