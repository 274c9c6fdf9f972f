/*
 * Passes one fetched ad info object, which may be null, to the receiver's static postAdInfo,
 * together with the ad type and the extra info kept at construction.
 */
package com.dorvalor.plugin.a;

import com.dorvalor.plugin.b.PluginConfig;

import org.json.JSONObject;

// Hands the ad info fetched for one event to the host's listener, with the event's extra info.
public final class AdInfoCallback {

    private final int adType;
    private final String extraInfo;

    public AdInfoCallback(DorvalorReceiver receiver, int adType, String target, PluginConfig config, String extraInfo,
            String appId, String source) {
        this.adType = adType;
        this.extraInfo = extraInfo;
    }

    /**
     * Runs on the fetch thread, not on the caller's thread.
     */
    public void onResult(JSONObject adInfo) {
        DorvalorReceiver.postAdInfo(adType, extraInfo, adInfo);
    }
}
