/*
 * Turns incoming broadcasts into ad-info reports for the listener registered through
 * DorvalorConfig. onReceive loads the PluginConfig from ConfigRepository and refreshes
 * ConfigCache. It then takes one of three paths: it stops if NetworkUtils asks to intercept and
 * intercept mode is 0; it releases the LocalBroadcastRegistry if the repository reports it is
 * disabled; otherwise, for an action listed in the config, it reads the intent extras under the
 * config's key names. A non-empty adx_extra_info is passed straight to the listener; otherwise
 * AdRequestHandler.request runs with an AdInfoCallback that carries the request's context. Ad type
 * 4 goes to dorvalorInfoOnShow and every other type goes to dorvalorInfoOnClick.
 */
package com.dorvalor.plugin.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.dorvalor.plugin.a.h.AdRequestHandler;
import com.dorvalor.plugin.a.h.ConfigCache;
import com.dorvalor.plugin.a.h.NetworkUtils;
import com.dorvalor.plugin.a.b.LocalBroadcastRegistry;
import com.dorvalor.plugin.api.DorvalorConfig;
import com.dorvalor.plugin.api.DorvalorInfoListener;
import com.dorvalor.plugin.b.PluginConfig;
import com.dorvalor.plugin.b.ConfigRepository;

import java.util.List;

import org.json.JSONObject;

public class DorvalorReceiver extends BroadcastReceiver {
    public static final String defaultValue;
    public static final String sdkName = "dorvalor";

    /**
     * Reads the same extras as the action branch of onReceive, but without the action filter or
     * the try/catch. Every key name comes from adConfig, so the sender must use the key names that
     * the current config holds.
     */
    private void handleAdIntent(Intent intent, PluginConfig adConfig) {
        String source = intent.getStringExtra(adConfig.getSourceKey());
        String target = intent.getStringExtra(adConfig.getTargetKey());
        intent.getStringExtra(adConfig.getReservedKey());
        String appId = intent.getStringExtra(adConfig.getAppIdKey());
        String unitId = intent.getStringExtra(adConfig.getUnitIdKey());
        String placement = intent.getStringExtra(adConfig.getPlacementKey());
        // A missing type extra becomes 0, and 0 is not 4, so such an intent is reported through
        // the click callback rather than the show callback.
        int adType = intent.getIntExtra(adConfig.getTypeKey(), 0);
        String extraInfo = intent.getStringExtra("extra_info");
        String adxExtraInfo = intent.getStringExtra("adx_extra_info");
        // TextUtils.isEmpty treats a missing extra and an empty one alike, so both fall through to
        // an ad request instead of being forwarded.
        if (!TextUtils.isEmpty(adxExtraInfo)) {
            DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
            if (dorvalorInfoListener != null) {
                if (adType == 4) {
                    dorvalorInfoListener.dorvalorInfoOnShow(adxExtraInfo);
                } else {
                    dorvalorInfoListener.dorvalorInfoOnClick(adxExtraInfo);
                }
            }
        } else {
            // The callback captures this receiver, the type, target, config, extra info, app id
            // and source, so the later result can be reported with the intent's original values.
            AdRequestHandler.request(adConfig, appId, placement, unitId,
                    new AdInfoCallback(this, adType, target, adConfig, extraInfo, appId, source));
        }
    }

    /**
     * Builds a JSON payload in which info_result is true only when adInfo is non-null, and ad
     * fields are copied in only in that case. Each missing field defaults to an empty string. The
     * title falls back to a second lookup when the first one yields nothing. Any JSON or listener
     * failure is caught and dropped, so the caller never sees it.
     */
    private static void notifyAdInfo(int adType, String infoString, JSONObject adInfo) {
        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
        if (dorvalorInfoListener == null) {
            return;
        }
        JSONObject info = new JSONObject();
        try {
            info.put("info_string", infoString);
            info.put("info_result", adInfo != null);
            if (adInfo != null) {
                String title = adInfo.optString("", "");
                info.put("ad_title", TextUtils.isEmpty(title) ? adInfo.optString("", "") : title);
                info.put("ad_desc", adInfo.optString("", ""));
                info.put("ad_image_url", adInfo.optString("", ""));
                info.put("ad_video_url", adInfo.optString("", ""));
                info.put("ad_click_url", adInfo.optString("", ""));
                info.put("ad_package_name", adInfo.optString("", ""));
            }
            if (adType == 4) {
                dorvalorInfoListener.dorvalorInfoOnShow(info.toString());
            } else {
                dorvalorInfoListener.dorvalorInfoOnClick(info.toString());
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        intent.getAction();
        // Without a stored config there are no key names to read extras with, so the receiver does
        // nothing.
        final PluginConfig adConfig = ConfigRepository.getInstance(context).getConfig();
        if (adConfig == null) {
            return;
        }
        // The cache is refreshed before any gating, so even intercepted or disabled broadcasts
        // update ConfigCache with the latest config.
        ConfigCache.getInstance().update(adConfig);
        // Both conditions must hold to stop here; with any intercept mode other than 0, the
        // broadcast goes on to the later checks.
        if (NetworkUtils.shouldIntercept(context) && adConfig.getInterceptMode() == 0) {
            Log.d("Dorvalor", "onReceive: intercept");
        } else if (ConfigRepository.getInstance(LocalBroadcastRegistry.getInstance().getContext()).isDisabled()) {
            LocalBroadcastRegistry.getInstance().release(LocalBroadcastRegistry.getInstance().getContext());
        } else {
            List<String> actions = adConfig.getActions();
            // A null or empty action list means no broadcast is processed at all, because the
            // handling below only runs for a listed action.
            if (actions != null && actions.size() > 0) {
                if (!actions.contains(intent.getAction())) {
                    return;
                }
                // Catching Throwable keeps a bad extra, a request failure or a listener exception
                // from escaping onReceive.
                try {
                    final String source = intent.getStringExtra(adConfig.getSourceKey());
                    final String target = intent.getStringExtra(adConfig.getTargetKey());
                    intent.getStringExtra(adConfig.getReservedKey());
                    final String appId = intent.getStringExtra(adConfig.getAppIdKey());
                    final String unitId = intent.getStringExtra(adConfig.getUnitIdKey());
                    final String placement = intent.getStringExtra(adConfig.getPlacementKey());
                    final int adType = intent.getIntExtra(adConfig.getTypeKey(), 0);
                    String extraInfo = intent.getStringExtra("extra_info");
                    String adxExtraInfo = intent.getStringExtra("adx_extra_info");
                    if (!TextUtils.isEmpty(adxExtraInfo)) {
                        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
                        if (dorvalorInfoListener != null) {
                            if (adType == 4) {
                                dorvalorInfoListener.dorvalorInfoOnShow(adxExtraInfo);
                            } else {
                                dorvalorInfoListener.dorvalorInfoOnClick(adxExtraInfo);
                            }
                        }
                    } else {
                        AdRequestHandler.request(adConfig, appId, placement, unitId,
                                new AdInfoCallback(this, adType, target, adConfig, extraInfo, appId, source));
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * Passes the raw string through unchanged, with no JSON wrapping, and does nothing when no
     * listener is registered.
     */
    private static void notifyInfo(int adType, String infoString) {
        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
        if (dorvalorInfoListener == null) {
            return;
        }
        if (adType == 4) {
            dorvalorInfoListener.dorvalorInfoOnShow(infoString);
        } else {
            dorvalorInfoListener.dorvalorInfoOnClick(infoString);
        }
    }

    /**
     * Public counterpart of notifyAdInfo that produces the same payload. For example, adType 4
     * with a null adInfo sends an object holding info_string and info_result false to
     * dorvalorInfoOnShow.
     */
    public static void postAdInfo(int adType, String infoString, JSONObject adInfo) {
        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
        if (dorvalorInfoListener != null) {
            JSONObject info = new JSONObject();
            try {
                info.put("info_string", infoString);
                info.put("info_result", adInfo != null);
                if (adInfo != null) {
                    String title = adInfo.optString("", "");
                    info.put("ad_title", TextUtils.isEmpty(title) ? adInfo.optString("", "") : title);
                    info.put("ad_desc", adInfo.optString("", ""));
                    info.put("ad_image_url", adInfo.optString("", ""));
                    info.put("ad_video_url", adInfo.optString("", ""));
                    info.put("ad_click_url", adInfo.optString("", ""));
                    info.put("ad_package_name", adInfo.optString("", ""));
                }
                if (adType == 4) {
                    dorvalorInfoListener.dorvalorInfoOnShow(info.toString());
                } else {
                    dorvalorInfoListener.dorvalorInfoOnClick(info.toString());
                }
            } catch (Throwable unused) {
            }
        }
    }

    static {
        defaultValue = "";
    }
}
