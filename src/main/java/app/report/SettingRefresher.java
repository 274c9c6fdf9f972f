/*
 * Periodically downloads remote setting data. fetchSettings posts the app key to the base URL's
 * rule/config/global/info path; when the response has a data object, it is saved to preferences
 * under setting_data and DataManager is notified. Each callback outcome, and the case where the
 * request is not queued, calls scheduleNext, which puts a RefreshTask on this instance's Timer
 * after a clamped interval. That task calls fetchSettings again on the Timer thread, so one call
 * to fetchSettings starts a cycle that reschedules itself.
 */
package app.report;

import android.text.TextUtils;
import android.util.Log;

import device.util.PrefsStore;

import utils.ObjectUtils;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import network.NetworkManager;
import network.Request;
import network.Response;
import network.ResponseBody;
import network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import component.BaseComponent;
import data.DataManager;
import tracking.SolarEngineGlobal;

/**
 * 刷新设置服务
 */
public class SettingRefresher extends BaseComponent {
    private static final String TAG = "SolarEngineSDK.GetSettingService";

    /**
     * Created with the object, and handed to each RefreshTask that scheduleNext builds.
     */
    public WeakReference<SettingRefresher> selfRef = new WeakReference<>(this);
    public Timer timer = new Timer();

    /**
     * Reads the weak reference once, at construction, and keeps the result in refresher; run does
     * nothing if that result was null.
     */
    public static class RefreshTask extends TimerTask {
        public WeakReference<SettingRefresher> ref;
        public SettingRefresher refresher;

        public RefreshTask(WeakReference<SettingRefresher> ref) {
            this.ref = ref;
            if (ObjectUtils.isNotNull(this.ref)) {
                try {
                    refresher = this.ref.get();
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void run() {
            if (ObjectUtils.isNotNull(refresher)) {
                refresher.fetchSettings();
            }
        }
    }

    /**
     * Clamps the remote interval between the minimum and maximum, which default to 30 minutes and
     * 24 hours when not positive. With those defaults, an interval of 60 seconds becomes 1,800,000
     * ms and one of 100,000 seconds becomes 86,400,000 ms. The minimum is checked first, so it
     * wins if it exceeds the maximum.
     */
    public static void scheduleNext(SettingRefresher refresher) {
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        long delay = global.getRemoteConfig().refreshIntervalSeconds * 1000L;
        // 间隔时长范围
        long min = global.getRemoteConfig().minIntervalSeconds;
        long minDelay = min <= 0 ? 30 * 60 * 1000L : min * 1000L;
        long max = global.getRemoteConfig().maxIntervalSeconds;
        long maxDelay = max <= 0 ? 86400000L : 1000L * max;
        if (delay < minDelay) {
            delay = minDelay;
        } else if (delay > maxDelay) {
            delay = maxDelay;
        }
        if (ObjectUtils.isNotNull(refresher.timer)) {
            refresher.timer.schedule(new RefreshTask(refresher.selfRef), delay);
        }
    }

    // 获取配置
    public void fetchSettings() {
        // If putting the app key fails, the exception is logged and the request still goes out
        // with an empty body.
        JSONObject body = new JSONObject();
        try {
            body.put("_appkey", SolarEngineGlobal.InstanceHolder.instance.appId);
        } catch (JSONException e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
        final SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        String bodyLog = "body:" + body.toString();
        if (global.getEventSender().enabled) {
            Log.e(TAG, bodyLog);
        }
        // 超时设置
        int timeout = global.getRemoteConfig().settingTimeoutSeconds;
        // Seconds become milliseconds; zero or a negative value gives 60000 ms.
        int requestTimeout = timeout > 0 ? timeout * 1000 : 60000;
        // 构造请求
        final Request request = new Request();
        // The path is appended with no separator, unlike the upload URL, so it relies on how the
        // base URL ends.
        request.url = global.networkManager.getBaseUrl() + "rule/config/global/info";
        request.setTimeout(requestTimeout);
        request.post(body.toString().replaceAll("\n", ""));
        if (ObjectUtils.isNull(request)) {
            if (global.getEventSender().enabled) {
                Log.e(TAG, "get setting request is null");
            }
            return;
        }
        boolean queued = NetworkManager.getInstance().sendRequest(request, new ResponseCallback() {
            @Override
            public void onFailure(Request request, Response response) {
                // A transport failure waits for the next full interval; there is no shorter retry.
                scheduleNext(SettingRefresher.this);
            }

            @Override
            public void onSuccess(Request request, Response response) {
                if (ObjectUtils.isNull(response)) {
                    if (global.getEventSender().enabled) {
                        Log.e(TAG, "http response is null");
                    }
                    scheduleNext(SettingRefresher.this);
                    return;
                }
                try {
                    ResponseBody body = response.data;
                    if (ObjectUtils.isNull(body)) {
                        scheduleNext(SettingRefresher.this);
                        return;
                    }
                    String result = body.getStringValue();
                    if (TextUtils.isEmpty(result)) {
                        scheduleNext(SettingRefresher.this);
                        return;
                    }
                    String responseLog = "get setting response------:" + result;
                    if (global.getEventSender().enabled) {
                        Log.d(TAG, responseLog);
                    }
                    JSONObject dataObj;
                    try {
                        JSONObject obj1 = new JSONObject(result);
                        dataObj = obj1.optJSONObject("data");
                    } catch (JSONException e) {
                        global.getEventSender().logException(e);
                        scheduleNext(SettingRefresher.this);
                        return;
                    }
                    // Only a top-level data object is stored, and other fields of the reply are
                    // not checked; a missing or non-object data just schedules the next run.
                    if (ObjectUtils.isNull(dataObj)) {
                        scheduleNext(SettingRefresher.this);
                        return;
                    }
                    // data节点数据写入SP
                    PrefsStore.putString("setting_data", dataObj.toString());
                    // 回调通知
                    DataManager.notifySettingsChanged();
                    // 安排下次执行
                    scheduleNext(SettingRefresher.this);
                } catch (Exception e) {
                    global.getEventSender().logException(e);
                    scheduleNext(SettingRefresher.this);
                }
            }
        });
        // Offline, no request goes out and no callback comes: the next run is scheduled here.
        if (!queued) {
            scheduleNext(this);
        }
    }
}
