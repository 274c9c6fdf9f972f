/*
 * Runs the app-end work on the tracker's background looper as a chain of messages. Message 1001
 * checks whether the time since the app last stopped exceeds the configured timeout. If it does,
 * 1001 reports any app-end snapshot saved in PreferenceCache and posts 1002. Message 1002 builds
 * and processes a fresh quit event, keeps it on the owner, saves it as se_appEnd_data and posts
 * 1003. Message 1003 rebuilds that snapshot with current ids, device properties and a duration,
 * then reposts itself every second, so se_appEnd_data tracks the latest state for a later 1001 to
 * report.
 */
package tracking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.MiscHelpers;
import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import utils.ObjectUtils;
import device.util.DeviceInfoUtils;
import device.util.EventJsonBuilder;
import device.util.NetworkUtils;
import device.util.PrefsStore;
import component.BaseComponent;
import sdk.oaid.PreferenceCache;
import profile.ProfileEventType;
import model.RemoteConfig;

public class AppEndHandler extends Handler {
    /**
     * State is shared through the owner: 1002 writes appEndEvent and the first-launch flags, and
     * 1003 reads them and advances resumedCount.
     */
    public final AppLifecycleTracker owner;

    public AppEndHandler(AppLifecycleTracker owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                try {
                    RemoteConfig config = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig();
                    // appEndTimeout is in seconds: a config value of 30 gives 30000 ms, which is
                    // also the default when no config is loaded.
                    long appEndTimeout = ObjectUtils.isNotNull(config) ? config.appEndTimeout * 1000L : 30000L;
                    long currentTime = SystemClock.elapsedRealtime();
                    PreferenceCache cache = PreferenceCache.InstanceHolder.instance;
                    // exit_app_time comes from elapsedRealtime in onActivityStopped. After a
                    // reboot the clock restarts, so a stored time later than now also counts as
                    // expired.
                    long exitTime = cache.getLong("exit_app_time", 0L);
                    // Example: an exit at 50000 and a current time of 90000 give a 40000 gap,
                    // which is over 30000, so the run counts as ended. At 70000 the gap is 20000
                    // and the handler returns without doing anything.
                    if (currentTime - exitTime > appEndTimeout || currentTime < exitTime) {
                        // An empty snapshot means nothing was saved, but 1002 is still posted so a
                        // new snapshot is started.
                        String appEndData = cache.getString("se_appEnd_data", "");
                        if (ObjectUtils.isNotEmpty(appEndData)) {
                            MiscHelpers.trackAppEnd(appEndData);
                        }
                        owner.postMessage(1002, 0L);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Errors are only logged, so the looper keeps running; 1002 is not posted in
                    // that case.
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().log(e);
                    return;
                }
            case 1002:
                // Both flags default to true when never stored; they are captured here, and 1003
                // reports these values on every tick.
                owner.isFirstTimeLaunch = PrefsStore.getBoolean("_appEnd", true);
                owner.isFirstDay = PrefsStore.getBoolean("is_frist_day", true);
                TrackEvent appEndEvent = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT, "", null, null, null, true);
                BaseComponent processor = appEndEvent.trackEventType.getEventProcessor();
                TrackEvent processedEvent;
                // The processor comes from the event type; without one, processedEvent stays null
                // and the chain stops here without posting 1003.
                if (ObjectUtils.isNotNull(appEndEvent) && ObjectUtils.isNotNull(processor)) {
                    processedEvent = processor.process(appEndEvent);
                } else {
                    processedEvent = null;
                }
                owner.appEndEvent = processedEvent;
                if (ObjectUtils.isNotNull(processedEvent) && ObjectUtils.isNotEmpty(owner.appEndEvent.toString())) {
                    // Saves the processed event at once, so a snapshot exists before the first
                    // 1003 tick.
                    PreferenceCache.InstanceHolder.instance.putString("se_appEnd_data", owner.appEndEvent.toString());
                    owner.postMessage(1003, 0L);
                    return;
                }
                return;
            case 1003:
                // resumedCount goes up by one per tick and is used as seconds for _duration, so
                // after five ticks _duration is 5000.
                int elapsedSeconds = ++owner.resumedCount;
                // Each tick starts from the event kept on the owner rather than from the saved
                // string, so the new snapshot replaces the previous one instead of stacking
                // changes on it.
                TrackEvent storedEvent = owner.appEndEvent;
                boolean isFirstAppLaunch = owner.isFirstTimeLaunch;
                boolean isFirstDay = owner.isFirstDay;
                if (!ObjectUtils.isNull(storedEvent)) {
                    SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
                    Context context = global.context;
                    String appEndTrackEventString = storedEvent.toString();
                    boolean isLimitAdTracking = global.config.limitAdTracking;
                    if (ObjectUtils.isNotEmpty(appEndTrackEventString)) {
                        try {
                            JSONObject appEndTrackEventJson = new JSONObject(appEndTrackEventString);
                            JSONObject trackEventData = appEndTrackEventJson.optJSONObject("trackEventData");
                            if (ObjectUtils.isNotNull(trackEventData)) {
                                trackEventData.put("_account_id", global.getDeviceInfo().getAccountId());
                                trackEventData.put("_visitor_id", global.getDeviceInfo().getVisitorId());
                                // When the config limits ad tracking, _oaid and _gaid are left
                                // out; _oaid is also skipped when empty, while _gaid is written as
                                // it is.
                                if (!isLimitAdTracking) {
                                    String oaid = global.getUserProfile().oaid;
                                    if (ObjectUtils.isNotEmpty(oaid)) {
                                        trackEventData.put("_oaid", oaid);
                                    }
                                    trackEventData.put("_gaid", global.getUserProfile().gaid);
                                }
                                // _out is wall-clock milliseconds, refreshed on each tick, so the
                                // last saved snapshot carries a time near the moment the app
                                // ended.
                                trackEventData.put("_out", System.currentTimeMillis());
                                JSONObject properties = trackEventData.optJSONObject("properties");
                                if (ObjectUtils.isNotNull(properties)) {
                                    properties.put("_time_zone", DeviceInfoUtils.getTimeZoneOffset());
                                    properties.put("_language", DeviceInfoUtils.getLanguage());
                                    properties.put("_locale", DeviceInfoUtils.getLocale());
                                    if (ObjectUtils.isNotNull(context)) {
                                        properties.put("_network_type", NetworkUtils.getNetworkType(context));
                                    }
                                    properties.put("_log_count", global.nextLogCount);
                                    // TextUtils.isEmpty(null) is true, so the channel always comes
                                    // from the UMENG_CHANNEL manifest metadata.
                                    properties.put("_channel", TextUtils.isEmpty(null) ? DeviceInfoUtils.getMetaData(context, "UMENG_CHANNEL") : null);
                                    properties.put("_duration", elapsedSeconds * 1000);
                                    properties.put("_is_first_time", isFirstAppLaunch);
                                    properties.put("_is_first_day", isFirstDay);
                                    trackEventData.put("properties", properties);
                                }
                                JSONObject customProperties = trackEventData.optJSONObject("custom_properties");
                                if (ObjectUtils.isNotNull(customProperties)) {
                                    if (!isLimitAdTracking) {
                                        String oaidLimitState = global.getUserProfile().oaidLimitState;
                                        if (ObjectUtils.isNotEmpty(oaidLimitState)) {
                                            customProperties.put("oaidLimitSolarEngineState", oaidLimitState);
                                        }
                                        customProperties.put("gaidLimitSolarEngineState", global.getUserProfile().gaidLimitState);
                                    }
                                    // Registered AppEnd custom properties are copied in first, and
                                    // the user properties are merged on top of them.
                                    EventJsonBuilder.copyAllKeys(CustomPropertiesRegistry.Holder.instance.customPropertiesMap.get(ProfileEventType.AppEnd), customProperties);
                                    MiscHelpers.mergeUserProperties(customProperties);
                                    trackEventData.put("custom_properties", customProperties);
                                }
                                appEndTrackEventJson.put("trackEventData", trackEventData);
                                // The snapshot is written only after a full rebuild; a
                                // JSONException leaves the previously saved snapshot in place.
                                if (ObjectUtils.isNotNull(appEndTrackEventJson.toString())) {
                                    PreferenceCache.InstanceHolder.instance.putString("se_appEnd_data", appEndTrackEventJson.toString());
                                }
                            }
                        } catch (JSONException e) {
                            SolarEngineGlobal.InstanceHolder.instance.getEventSender().log(e);
                        }
                    }
                }
                // The repost happens even when no event is stored, so once 1003 starts it keeps
                // repeating every 1000 ms.
                owner.postMessage(1003, 1000L);
                return;
            default:
                return;
        }
    }
}
