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
import com.dorvalor.plugin.b.AdConfig2;
import com.dorvalor.plugin.b.ConfigRepository;

import java.util.List;

import org.json.JSONObject;

public class DorvalorReceiver extends BroadcastReceiver {
    public static final String defaultValue;
    public static final String sdkName = "dorvalor";

    private void handleAdIntent(Intent intent, AdConfig2 adConfig) {
        String stringExtra = intent.getStringExtra(adConfig.getSourceKey());
        String stringExtra2 = intent.getStringExtra(adConfig.getTargetKey());
        intent.getStringExtra(adConfig.getReservedKey());
        String stringExtra3 = intent.getStringExtra(adConfig.getAppIdKey());
        String stringExtra4 = intent.getStringExtra(adConfig.getUnitIdKey());
        String stringExtra5 = intent.getStringExtra(adConfig.getPlacementKey());
        int intExtra = intent.getIntExtra(adConfig.getTypeKey(), 0);
        String stringExtra6 = intent.getStringExtra("extra_info");
        String stringExtra7 = intent.getStringExtra("adx_extra_info");
        if (!TextUtils.isEmpty(stringExtra7)) {
            DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
            if (dorvalorInfoListener != null) {
                if (intExtra == 4) {
                    dorvalorInfoListener.dorvalorInfoOnShow(stringExtra7);
                } else {
                    dorvalorInfoListener.dorvalorInfoOnClick(stringExtra7);
                }
            }
        } else {
            AdRequestHandler.request(adConfig, stringExtra3, stringExtra5, stringExtra4,
                    new AdInfoCallback(this, intExtra, stringExtra2, adConfig, stringExtra6, stringExtra3, stringExtra));
        }
    }

    private static void notifyAdInfo(int adType, String str, JSONObject jSONObject) {
        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
        if (dorvalorInfoListener == null) {
            return;
        }
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put("info_string", str);
            jSONObject2.put("info_result", jSONObject != null);
            if (jSONObject != null) {
                String optString = jSONObject.optString("", "");
                jSONObject2.put("ad_title", TextUtils.isEmpty(optString) ? jSONObject.optString("", "") : optString);
                jSONObject2.put("ad_desc", jSONObject.optString("", ""));
                jSONObject2.put("ad_image_url", jSONObject.optString("", ""));
                jSONObject2.put("ad_video_url", jSONObject.optString("", ""));
                jSONObject2.put("ad_click_url", jSONObject.optString("", ""));
                jSONObject2.put("ad_package_name", jSONObject.optString("", ""));
            }
            if (adType == 4) {
                dorvalorInfoListener.dorvalorInfoOnShow(jSONObject2.toString());
            } else {
                dorvalorInfoListener.dorvalorInfoOnClick(jSONObject2.toString());
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        intent.getAction();
        final AdConfig2 adConfig = ConfigRepository.getInstance(context).getConfig();
        if (adConfig == null) {
            return;
        }
        ConfigCache.getInstance().update(adConfig);
        if (NetworkUtils.shouldIntercept(context) && adConfig.getInterceptMode() == 0) {
            Log.d("Dorvalor", "onReceive: intercept");
        } else if (ConfigRepository.getInstance(LocalBroadcastRegistry.getInstance().getContext()).isDisabled()) {
            LocalBroadcastRegistry.getInstance().release(LocalBroadcastRegistry.getInstance().getContext());
        } else {
            List<String> actions = adConfig.getActions();
            if (actions != null && actions.size() > 0) {
                if (!actions.contains(intent.getAction())) {
                    return;
                }
                try {
                    final String stringExtra = intent.getStringExtra(adConfig.getSourceKey());
                    final String stringExtra2 = intent.getStringExtra(adConfig.getTargetKey());
                    intent.getStringExtra(adConfig.getReservedKey());
                    final String stringExtra3 = intent.getStringExtra(adConfig.getAppIdKey());
                    final String stringExtra4 = intent.getStringExtra(adConfig.getUnitIdKey());
                    final String stringExtra5 = intent.getStringExtra(adConfig.getPlacementKey());
                    final int intExtra = intent.getIntExtra(adConfig.getTypeKey(), 0);
                    String stringExtra6 = intent.getStringExtra("extra_info");
                    String stringExtra7 = intent.getStringExtra("adx_extra_info");
                    if (!TextUtils.isEmpty(stringExtra7)) {
                        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
                        if (dorvalorInfoListener != null) {
                            if (intExtra == 4) {
                                dorvalorInfoListener.dorvalorInfoOnShow(stringExtra7);
                            } else {
                                dorvalorInfoListener.dorvalorInfoOnClick(stringExtra7);
                            }
                        }
                    } else {
                        AdRequestHandler.request(adConfig, stringExtra3, stringExtra5, stringExtra4,
                                new AdInfoCallback(this, intExtra, stringExtra2, adConfig, stringExtra6, stringExtra3, stringExtra));
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    private static void notifyInfo(int adType, String str) {
        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
        if (dorvalorInfoListener == null) {
            return;
        }
        if (adType == 4) {
            dorvalorInfoListener.dorvalorInfoOnShow(str);
        } else {
            dorvalorInfoListener.dorvalorInfoOnClick(str);
        }
    }

    public static void postAdInfo(int adType, String str, JSONObject jSONObject) {
        DorvalorInfoListener dorvalorInfoListener = DorvalorConfig.getDorvalorInfoListener();
        if (dorvalorInfoListener != null) {
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put("info_string", str);
                jSONObject2.put("info_result", jSONObject != null);
                if (jSONObject != null) {
                    String optString = jSONObject.optString("", "");
                    jSONObject2.put("ad_title", TextUtils.isEmpty(optString) ? jSONObject.optString("", "") : optString);
                    jSONObject2.put("ad_desc", jSONObject.optString("", ""));
                    jSONObject2.put("ad_image_url", jSONObject.optString("", ""));
                    jSONObject2.put("ad_video_url", jSONObject.optString("", ""));
                    jSONObject2.put("ad_click_url", jSONObject.optString("", ""));
                    jSONObject2.put("ad_package_name", jSONObject.optString("", ""));
                }
                if (adType == 4) {
                    dorvalorInfoListener.dorvalorInfoOnShow(jSONObject2.toString());
                } else {
                    dorvalorInfoListener.dorvalorInfoOnClick(jSONObject2.toString());
                }
            } catch (Throwable unused) {
            }
        }
    }

    static {
        defaultValue = "";
    }
}
