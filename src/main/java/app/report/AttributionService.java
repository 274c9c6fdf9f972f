/*
 * Fetches a user's attribution data from the server and keeps polling until a usable reply arrives
 * or the limits run out. requestAttribution builds a signed JSON body from the app key, distinct
 * id and timestamp, posts it, and hands the reply to an anonymous callback. Transport failures
 * retry at once, then fall back to a delayed PollTask. Unusable replies go through schedulePoll,
 * which backs off and eventually reports error 1002. A status 0 reply with user data is cached in
 * preferences and passed to onData. The counters live on the instance and persist across every
 * retry of it; only retryCount is ever reset.
 */
package app.report;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import component.BaseComponent;

import crypto.CryptoUtils;

import device.util.DeviceInfoUtils;
import device.util.PrefsStore;

import report.ErrorLogger;

import network.NetworkManager;
import network.Request;
import network.Response;
import network.ResponseBody;
import network.ResponseCallback;

import tracking.EventCallback;
import tracking.SolarEngineGlobal;

import utils.ObjectUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AttributionService extends BaseComponent {

    /**
     * Counts the polls scheduled through schedulePoll. It is compared against maxAttempts and
     * never reset here.
     */
    public int attempts;

    /**
     * Poll ceiling read from the remote config once in the constructor, or 15 when that value is
     * zero or negative.
     */
    public int maxAttempts;

    /**
     * Counts immediate retries after onFailure and goes back to 0 once it passes 3.
     */
    public int retryCount;

    /**
     * Counts the delayed polls scheduled after retry bursts. Once it passes 10, the flow ends with
     * error 1001.
     */
    public int networkPollCount;

    /**
     * Single background Timer that runs every PollTask for this instance.
     */
    public Timer timer;

    /**
     * Weak handle to this service; each PollTask is built from it.
     */
    public WeakReference<AttributionService> selfRef;

    public AttributionService() {
        super();
        this.retryCount = 0;
        this.attempts = 0;
        this.networkPollCount = 0;
        int pollLimit = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig().attributionPollLimit;
        this.maxAttempts = pollLimit;
        if (pollLimit <= 0) {
            this.maxAttempts = 15;
        }
        this.timer = new Timer();
        this.selfRef = new WeakReference(this);
    }

    /**
     * TimerTask that re-enters requestAttribution on the owning service when the timer fires. The
     * constructor resolves the weak reference at once into owner, and run does nothing if that
     * came out null.
     */
    public static class PollTask extends TimerTask {

        public AttributionService owner;

        public WeakReference<AttributionService> ownerRef;

        public PollTask(WeakReference<AttributionService> weakReference) {
            super();
            this.ownerRef = weakReference;
            if (ObjectUtils.isNotNull(weakReference)) {
                try {
                    this.owner = this.ownerRef.get();
                }
                catch (Exception ignored) {}
            }
        }

        @Override
        public void run() {
            if (ObjectUtils.isNotNull(this.owner)) {
                this.owner.requestAttribution();
            }
        }
    }

    /**
     * Builds and sends one attribution request. Each response path either ends the flow or leads
     * to another call of this method. The signed text covers only _appkey, the optional
     * _distinct_id and _distinct_id_type, and _ts, in that order joined by '&'. _package_type and
     * the device ids go into the body but not into the signature.
     */
    public void requestAttribution() {
        SolarEngineGlobal solarEngineGlobal = SolarEngineGlobal.InstanceHolder.instance;
        final EventCallback eventCallback = solarEngineGlobal.config.callback;
        JSONObject body = new JSONObject();
        // Stays empty if composing the body throws before signing, and the request is then sent
        // with the empty value.
        String sign = "";
        try {
            StringBuilder sb = new StringBuilder();
            String appKey = solarEngineGlobal.appId;
            body.put("_appkey", appKey);
            body.put("_package_type", 2);
            sb.append("_appkey=");
            sb.append(appKey);
            sb.append("&");
            // distinctIdType is unboxed from the map, so a missing entry throws here and jumps to
            // the catch with a partly filled body.
            HashMap<Object, Object> distinctIdInfo = (HashMap) DeviceInfoUtils.getDistinctIdInfo();
            String distinctId = (String) distinctIdInfo.get("distinctId");
            int distinctIdType = ((Integer) distinctIdInfo.get("distinctIdType")).intValue();
            // The distinct id is trimmed both in the body and in the signed text, so the two
            // match.
            if (ObjectUtils.isNotEmpty(distinctId)) {
                body.put("_distinct_id", distinctId.trim());
                sb.append("_distinct_id=");
                sb.append(distinctId.trim());
                sb.append("&");
                body.put("_distinct_id_type", String.valueOf(distinctIdType));
                sb.append("_distinct_id_type=");
                sb.append(distinctIdType);
                sb.append("&");
            }
            long currentTimeMillis = System.currentTimeMillis();
            body.put("_ts", String.valueOf(currentTimeMillis));
            sb.append("_ts=");
            sb.append(currentTimeMillis);
            // Signed before the device ids are added, so _gaid and _android_id never affect the
            // signature.
            sign = CryptoUtils.sign(new String(sb), CryptoUtils.getSignKey());
            // Device ids come from the preference cache. Each is added only when the config does
            // not limit ids and its stored value is non-empty.
            if (!solarEngineGlobal.config.limitDeviceIds) {
                String gaid = PrefsStore.getStringCached("adid", "");
                if (ObjectUtils.isNotEmpty(gaid)) {
                    body.put("_gaid", gaid);
                }
                String androidId = PrefsStore.getStringCached("android_id", "");
                if (ObjectUtils.isNotEmpty(androidId)) {
                    body.put("_android_id", androidId);
                }
            }
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError(e);
            ErrorLogger.report(20005, e.toString(), null, "SolarEngineSDK.GetAttributionUtil", "composeBody()", 0);
        }
        if (ObjectUtils.isNull(body)) {
            if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                Log.e("SolarEngineSDK.GetAttributionService", "request body is null");
                return;
            }
            return;
        }
        String bodyMessage = "body:" + body.toString();
        if (solarEngineGlobal.getEventSender().enabled) {
            Log.e("SolarEngineSDK.GetAttributionService", bodyMessage);
        }
        // The path is appended directly to the network manager's base URL.
        String url = solarEngineGlobal.networkManager.getBaseUrl() + "receiver/api/sdk/attr/v2";
        int timeout = solarEngineGlobal.getRemoteConfig().attributionTimeout;
        // Start of the elapsed time reported on success. elapsedRealtime is unaffected by
        // wall-clock changes.
        final long startTime = SystemClock.elapsedRealtime();
        Request request = new Request();
        request.url = url;
        request.sign = sign;
        // The timeout is configured in seconds, so 30 becomes 30000 ms. Zero or negative falls
        // back to 60000 ms.
        request.setTimeout(timeout > 0 ? timeout * 1000 : 60000);
        request.post(body.toString().replaceAll("\n", ""));
        NetworkManager.getInstance().sendRequest(request, new ResponseCallback() {
            @Override
            public void onFailure(Request failedRequest, Response response) {
                AttributionService service = AttributionService.this;
                // Retry right away up to three times, then fall back to delayed polling.
                if (++service.retryCount > 3) {
                    service.retryCount = 0;
                    EventCallback callback = eventCallback;
                    if (++service.networkPollCount > 10) {
                        if (ObjectUtils.isNotNull(callback)) {
                            ErrorLogger.report(20009, "get attribution failed,errorCode:1001", null,
                                    "SolarEngineSDK.GetAttributionService", "startNetWorkPolling()", service.networkPollCount - 1);
                            callback.onError(1001);
                        }
                    } else if (ObjectUtils.isNotNull(service.timer)) {
                        // Each delayed poll calls requestAttribution again, which starts a fresh
                        // burst of up to three immediate retries.
                        service.timer.schedule(new PollTask(service.selfRef), 2000L);
                    }
                    return;
                }
                // Immediate retry with a newly built body and a fresh _ts and signature.
                service.requestAttribution();
            }

            @Override
            public void onSuccess(Request sentRequest, Response response) {
                if (ObjectUtils.isNull(response)) {
                    if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                        Log.e("SolarEngineSDK.GetAttributionService", "http response is null");
                    }
                    schedulePoll(AttributionService.this, eventCallback);
                    return;
                }
                try {
                    ResponseBody responseBody = response.data;
                    if (ObjectUtils.isNull(responseBody)) {
                        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.GetAttributionService", "response body is null");
                        }
                        schedulePoll(AttributionService.this, eventCallback);
                        return;
                    }
                    String stringValue = responseBody.getStringValue();
                    if (TextUtils.isEmpty(stringValue)) {
                        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.GetAttributionService", "body result is empty");
                        }
                        schedulePoll(AttributionService.this, eventCallback);
                        return;
                    }
                    SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
                    String resultMessage = "get attribution result------:" + stringValue;
                    if (global.getEventSender().enabled) {
                        Log.d("SolarEngineSDK.GetAttributionService", resultMessage);
                    }
                    JSONObject result = new JSONObject(stringValue);
                    if (!result.has("status")) {
                        if (global.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.GetAttributionService", "data object no status");
                        }
                        schedulePoll(AttributionService.this, eventCallback);
                        return;
                    }
                    // optInt gives 0 for a non-numeric status, which then takes the status 0 path.
                    // For example, 100 or 2003 stop below, while 3 or -1 continue.
                    int status = result.optInt("status");
                    String statusText = String.valueOf(status);
                    // Statuses starting with 1 or 2 end the request without further polling.
                    if (statusText.startsWith("1") || statusText.startsWith("2")) {
                        // Without a callback, a 1 or 2 status ends the flow with no report.
                        if (ObjectUtils.isNotNull(eventCallback)) {
                            ErrorLogger.report(20009, "get attribution failed,errorCode:" + status, null,
                                    "SolarEngineSDK.GetAttributionService", "startPolling()", 0);
                            eventCallback.onError(status);
                        }
                        return;
                    }
                    if (!result.has("data")) {
                        if (global.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.GetAttributionService", "data object no data");
                        }
                        schedulePoll(AttributionService.this, eventCallback);
                        return;
                    }
                    JSONObject data = result.optJSONObject("data");
                    if (ObjectUtils.isNull(data) || data.length() <= 0) {
                        if (global.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.GetAttributionService", "data object is null");
                        }
                        schedulePoll(AttributionService.this, eventCallback);
                        return;
                    }
                    // Any other status, such as 3, falls through to schedulePoll below.
                    if (statusText.equals("0")) {
                        JSONObject userData = extractUserData(AttributionService.this, data);
                        if (ObjectUtils.isNotNull(userData)) {
                            // The message text is the number of milliseconds since the request was
                            // built.
                            ErrorLogger.report(20023, "" + (SystemClock.elapsedRealtime() - startTime), null,
                                    "SolarEngineSDK.GetAttributionService", "onSuccess", 0);
                            // The user data JSON is stored under attribution_cache before the
                            // callback sees it.
                            PrefsStore.putString("attribution_cache", userData.toString());
                            if (ObjectUtils.isNotNull(eventCallback)) {
                                eventCallback.onData(userData);
                            }
                            return;
                        }
                    }
                    schedulePoll(AttributionService.this, eventCallback);
                } catch (Exception e) {
                    schedulePoll(AttributionService.this, eventCallback);
                }
            }
        });
    }

    /**
     * Counts one more attempt, then either gives up or schedules a PollTask. With maxAttempts 15,
     * attempts 1 to 6 wait 2 s, 7 to 14 wait 10 s, and the 15th reports 1002 and schedules
     * nothing. Scheduling on a cancelled Timer throws IllegalStateException, which is caught and
     * logged.
     */
    public static void schedulePoll(AttributionService service, EventCallback eventCallback) {
        int attempt = service.attempts + 1;
        service.attempts = attempt;
        if (attempt >= service.maxAttempts) {
            if (ObjectUtils.isNotNull(eventCallback)) {
                ErrorLogger.report(20009, "get attribution failed,errorCode:1002", null, "SolarEngineSDK.GetAttributionService", "startPolling()", service.maxAttempts - 1);
                eventCallback.onError(1002);
            }
        } else {
            long delay = 10000L;
            if (service.attempts < 7) delay = 2000L;
            try {
                if (ObjectUtils.isNotNull(service.timer)) {
                    service.timer.schedule(new AttributionService.PollTask(service.selfRef), delay);
                }
            }
            catch (Exception ex) {
                ErrorLogger.report(20005, ex.toString(), null, "SolarEngineSDK.GetAttributionService", "getAttribution()", 0);
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError(ex);
            }
        }
    }

    /**
     * Returns ua_data.user_data from the response data. When re_data.user_data is present and
     * non-empty, it is added under the key re_data. A null data or a missing ua_data yields an
     * empty object, which the caller treats as success. A ua_data without user_data yields null,
     * which makes the caller poll again.
     */
    public static JSONObject extractUserData(AttributionService service, JSONObject data) {
        JSONObject uaData;
        JSONObject userData = new JSONObject();
        if (!ObjectUtils.isNull(data)) {
            try {
                uaData = data.optJSONObject("ua_data");
                if (ObjectUtils.isNull(uaData)) {
                    return userData;
                }

                userData = uaData.optJSONObject("user_data");
                JSONObject reData = data.optJSONObject("re_data");
                if (ObjectUtils.isNotNull(userData) && ObjectUtils.isNotNull(reData) && reData.length() > 0) {
                    JSONObject reUserData = reData.optJSONObject("user_data");
                    if (ObjectUtils.isNotNull(reUserData) && reUserData.length() > 0) {
                        userData.put("re_data", reUserData);
                        return userData;
                    }
                }
            }
            catch (Exception ignored) {}
        }

        return userData;
    }
}
