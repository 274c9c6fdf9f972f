/*
 * Lets script on a WebView page ask the app for app and device data. The page calls getSEAppData
 * with a sesdk URI whose funcName query parameter names a callback. The method checks the scheme,
 * extracts that name and builds one JSON object of ids, session and device properties. It then
 * calls the named function in the same WebView with the JSON passed as a string. An invalid
 * scheme, a missing function name or a failed build is logged through ErrorLogger, and the page is
 * not called.
 */
package tracking;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.net.URI;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ObjectUtils;
import device.util.DeviceInfoUtils;
import device.util.NetworkUtils;
import device.util.PrefsStore;
import device.util.SdkUtils;
import report.ErrorLogger;
import log.Logger;

public final class SEJsAppInterface {
    /**
     * Holds the callback name from the latest valid request.
     */
    public String jsFunctionName;
    /** The page's WebView, which getSEAppData answers. */
    public WebView webView;

    /** Exposes this bridge to the WebView's page script under the given name. */
    public void attach(WebView webView, String name) {
        this.webView = webView;
        webView.addJavascriptInterface(this, name);
    }

    @JavascriptInterface
    public void getSEAppData(String scheme) {
        JSONObject json;
        String logStr = "";
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        Logger eventSender = global.getEventSender();
        String schemeMessage = "get Js scheme:" + scheme;
        if (eventSender.enabled) {
            Log.d("SolarEngineSDK.SEJsAppInterface", schemeMessage);
        }
        if (TextUtils.isEmpty(scheme)) {
            if (global.getEventSender().enabled) {
                Log.e("SolarEngineSDK.SEJsAppInterface", "get Js scheme is null");
            }
            ErrorLogger.log(20010, "get Js scheme is null", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
        } else if (!scheme.startsWith("sesdk://interface/getSEAppData")) {
            if (global.getEventSender().enabled) {
                Log.e("SolarEngineSDK.SEJsAppInterface", "scheme is illegal");
            }
            ErrorLogger.log(20010, "scheme is illegal", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
        } else {
            String jsFunction = "";
            try {
                // A malformed URI throws URISyntaxException, which is logged and leaves jsFunction
                // empty.
                URI uri = new URI(scheme);
                String query = uri.getQuery();
                if (ObjectUtils.isNotNull(query)) {
                    // Example: a=1&funcName=cb gives cb. funcName=a=b splits into three parts and
                    // is skipped. The first valid funcName wins.
                    for (String param : query.split("&")) {
                        String[] parts = param.split("=");
                        if (parts.length == 2 && parts[0].equals("funcName")) {
                            jsFunction = parts[1];
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().log(e);
            }
            if (TextUtils.isEmpty(jsFunction)) {
                if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                    Log.e("SolarEngineSDK.SEJsAppInterface", "js function is null");
                }
                ErrorLogger.log(20010, "js function is null", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
                return;
            }
            this.jsFunctionName = jsFunction;
            ErrorLogger.log(20011, "get js request success! jsFunction :" + jsFunction, null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
            try {
                global = SolarEngineGlobal.InstanceHolder.instance;
                Context context = global.context;
                json = new JSONObject();
                String appKey = global.appId;
                if (ObjectUtils.isNotEmpty(appKey)) {
                    json.put("_appkey", appKey);
                }
                String accountId = global.getDeviceInfo().getAccountId();
                if (ObjectUtils.isNotEmpty(accountId)) {
                    json.put("_account_id", accountId);
                }
                String visitorId = global.getDeviceInfo().getVisitorId();
                if (ObjectUtils.isNotEmpty(visitorId)) {
                    json.put("_visitor_id", visitorId);
                }
                String sessionId = global.sessionId;
                if (ObjectUtils.isNotEmpty(sessionId)) {
                    json.put("_session_id", sessionId);
                }
                String uuid = global.getUserProfile().getUuid();
                if (ObjectUtils.isNotEmpty(uuid)) {
                    json.put("_uuid", uuid);
                }
                // These are cached PrefsStore values, and empty ones are left out, including the
                // empty adid that AdvertisingIdFetcher stores on failure.
                String gaid = PrefsStore.getStringCached("adid", "");
                if (ObjectUtils.isNotEmpty(gaid)) {
                    json.put("_gaid", gaid);
                }
                String androidId = PrefsStore.getStringCached("android_id", "");
                if (ObjectUtils.isNotEmpty(androidId)) {
                    json.put("_android_id", androidId);
                }
                json.put("_package_type", 2);
                // Distinct id is optional; any failure here is ignored
                try {
                    HashMap<String, Object> map = (HashMap) DeviceInfoUtils.getDistinctIdInfo();
                    String distinctId = (String) map.get("distinctId");
                    int distinctIdType = (Integer) map.get("distinctIdType");
                    if (ObjectUtils.isNotEmpty(distinctId) && ObjectUtils.isNotNull(distinctId)) {
                        json.put("_distinct_id", distinctId.trim());
                        json.put("_distinct_id_type", distinctIdType);
                    }
                } catch (Exception e) {
                }
                json.put("_out", System.currentTimeMillis());
                // _upt estimates the boot time in wall-clock ms: with the clock at 1700000 and
                // 200000 ms since boot, it is 1500000.
                json.put("_upt", System.currentTimeMillis() - SystemClock.elapsedRealtime());
                JSONObject properties = new JSONObject();
                properties.put("_language", DeviceInfoUtils.getLanguage());
                properties.put("_locale", DeviceInfoUtils.getLocale());
                properties.put("_time_zone", DeviceInfoUtils.getTimeZoneOffset());
                String manufacturer = android.os.Build.MANUFACTURER;
                // A null manufacturer becomes empty and, after trimming, is left out.
                if (manufacturer == null) {
                    manufacturer = "";
                }
                String manufacturer2 = manufacturer.trim();
                if (ObjectUtils.isNotEmpty(manufacturer2)) {
                    properties.put("_manufacturer", manufacturer2);
                }
                properties.put("_platform", 1);
                properties.put("_os_version", android.os.Build.VERSION.RELEASE);
                properties.put("_screen_height", DeviceInfoUtils.getScreenHeight(context));
                properties.put("_screen_width", DeviceInfoUtils.getScreenWidth(context));
                properties.put("_device_model", DeviceInfoUtils.getDeviceModel());
                // 2 for a large screen, otherwise 1.
                int deviceType = DeviceInfoUtils.isLargeScreen(context) ? 2 : 1;
                properties.put("_device_type", deviceType);
                properties.put("_network_type", NetworkUtils.getNetworkType(context));
                properties.put("_app_version", DeviceInfoUtils.getVersionName(context));
                String valueOf = String.valueOf(DeviceInfoUtils.getVersionCode(context));
                properties.put("_app_version_code", valueOf);
                properties.put("_package_name", DeviceInfoUtils.getPackageName(context));
                String appName = DeviceInfoUtils.getAppName(context);
                properties.put("_app_name", appName);
                properties.put("_channel", TextUtils.isEmpty(null) ? DeviceInfoUtils.getMetaData(context, "UMENG_CHANNEL") : null);
                properties.put("_lib", 1);
                properties.put("_lib_version", "1.2.8.2");
                json.put("properties", properties);
            } catch (JSONException e) {
                // json becomes null here, so logStr stays empty and the compose failure is logged
                // below.
                json = null;
            }
            if (!ObjectUtils.isNull(json)) {
                logStr = json.toString();
            }
            if (ObjectUtils.isNotEmpty(logStr)) {
                // Builds a call such as cb('{"_appkey":...}') with the JSON passed as a
                // single-quoted string, its backslashes and quotes escaped.
                String jsCode = jsFunction + "('" + logStr.replace("\\", "\\\\").replace("'", "\\'") + "')";
                WebView webView = this.webView;
                // Without an attached WebView the call ends silently, with no log.
                if (ObjectUtils.isNotNull(webView)) {
                    ErrorLogger.log(20012, "send appData to js success! jsCode :" + jsCode, null, "SolarEngineSDK.SEJsAppInterface", "webviewEvaluateJs()", 0);
                    SdkUtils.evaluateJs(webView, jsCode);
                    return;
                }
                return;
            }
            ErrorLogger.log(20013, "send appData to js failed! app data compose failed!", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
        }
    }
}
