/*
 * Assembles the JSON payload for a tracking event. buildEventJson collects device, app,
 * experiment-group, duration and first-time/first-day fields from the shared global singleton and
 * cached preferences. putCustomProperties layers user, framework and per-event properties plus
 * ad-id limit states into a nested "custom_properties" object. mergeJson, copyAllKeys and
 * putProperties do the key-by-key copying. JSON errors go to the global event sender's reportError
 * instead of being thrown, so a builder keeps whatever it filled before the failure.
 */
package device.util;

import sdk.oaid.OaidLoader;
import sdk.oaid.PreferenceCache;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import utils.ObjectUtils;
import tracking.ReportConfig;
import tracking.CustomPropertiesRegistry;
import tracking.SolarEngineGlobal;
import profile.ProfileEventType;
import model.UserProfile;

public final class EventJsonBuilder {

  /**
   * Event types whose _is_first_day comes from the global first-day interval instead of the stored
   * flag; see buildEventJson.
   */
  public static final List<TrackEventType> appEventTypes = new ArrayList<TrackEventType>() {
    {
      add(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START);
      add(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL);
      add(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_PURCHASE);
      add(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_IMPRESSION);
    }
  };

  /**
   * Only these keys are taken from the second object when mergeJson is called with filterOtherJson
   * true.
   */
  public static final List<String> allowedKeys = new ArrayList<String>() {
    {
      add("_pay_amount");
      add("_currency_type");
    }
  };

  /**
   * Reads the context from the global singleton, so that singleton must be set up before any call;
   * on a JSONException the error is reported and the partly filled object is returned.
   */
  public static JSONObject buildEventJson(TrackEvent event) {
    SolarEngineGlobal g = SolarEngineGlobal.InstanceHolder.instance;
    Context context = g.context;
    JSONObject eventJson = new JSONObject();
    try {
      eventJson.put("_language", DeviceInfoUtils.getLanguage());
      eventJson.put("_locale", DeviceInfoUtils.getLocale());
      eventJson.put("_time_zone", DeviceInfoUtils.getTimeZoneOffset());
      eventJson.put("_log_count", event.logCount);
      eventJson.put("_manufacturer", PrefsStore.getStringCached("manufacturer", ""));
      eventJson.put("_platform", 1);
      eventJson.put("_os_version", PrefsStore.getStringCached("os_version", ""));
      eventJson.put("_screen_height", DeviceInfoUtils.getScreenHeight(context));
      eventJson.put("_screen_width", DeviceInfoUtils.getScreenWidth(context));
      eventJson.put("_density", DeviceInfoUtils.getScreenDensity(context));
      eventJson.put("_device_model", PrefsStore.getStringCached("device_modle", ""));
      eventJson.put("_device_type", (DeviceInfoUtils.isLargeScreen(context)) ? 2 : 1);
      eventJson.put("_network_type", NetworkUtils.getNetworkType(context));
      eventJson.put("_app_version", DeviceInfoUtils.getVersionName(context));
      eventJson.put("_app_version_code", String.valueOf(DeviceInfoUtils.getVersionCode(context)));
      eventJson.put("_package_name", DeviceInfoUtils.getPackageName(context));
      eventJson.put("_app_name", DeviceInfoUtils.getAppName(context));
      // 如果事件中没有传input里面的channel参数，才填充此字段
      String channel = TextUtils.isEmpty(g.getDeviceInfo().channel) ? DeviceInfoUtils.getMetaData(context, "UMENG_CHANNEL") : null;
      // JSONObject.put with a null value removes the key, so _channel is left out when the device
      // info already carries a channel.
      eventJson.put("_channel", channel);
      eventJson.put("_lib", 1);
      eventJson.put("_lib_version", "1.2.8.2");
      if (ObjectUtils.isNotNull(null)) {
        throw new NullPointerException();
      }
      //add combination id, group ids and experiment group_id
      String combinationId = PrefsStore.getStringCached("combination_id", "");
      if (!TextUtils.isEmpty(combinationId)) {
        eventJson.put("_combination_id", combinationId);
      }
      String groupIdListStr = PrefsStore.getStringCached("group_id_list", "");
      if (!TextUtils.isEmpty(groupIdListStr)) {
        // The stored list is comma-separated; for example "g1,g2" becomes ["g1","g2"].
        JSONArray group_id_list_array = EventUtils.splitToJsonArray(groupIdListStr);
        if (ObjectUtils.isNotNull(group_id_list_array)) {
          eventJson.put("_group_id_list", group_id_list_array);
        }
      }

      String experiments_group_id_list = PrefsStore.getStringCached("experiments_group_id_list", "");
      if (!TextUtils.isEmpty(experiments_group_id_list)) {
        JSONArray experiemnt_group_id_list_array = EventUtils.splitToJsonArray(experiments_group_id_list);
        if (ObjectUtils.isNotNull(experiemnt_group_id_list_array)) {
          eventJson.put("_experiment_group_id_list", experiemnt_group_id_list_array);
        }
      }

      // The timer's start is read from the preference cache under the event's custom name and
      // subtracted from elapsedRealtime, so it must have been stored from that same clock; a
      // missing start reads as 0, and the duration is then the time since boot.
      if (event.trackEventType == TrackEventType.TRACK_EVENT_TYPE_TIMER_EVENT) {
        // 计算时长类事件
        long mTrackEventTime = PreferenceCache.InstanceHolder.instance.getLong(event.customEventName, 0L);
        // 使用系统启动时间来计算时长
        long currentTime = SystemClock.elapsedRealtime();
        eventJson.put("_duration", currentTime - mTrackEventTime);
      } else if (event.trackEventType == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT) {
        // app_end 时长事件则把 app quit 时本地计算好的时长传入
        eventJson.put("_duration", event.duration);
      }

      // In debug mode both flags are forced true whatever is stored.
      if (g.config.debugMode) {
        eventJson.put("_is_first_time", true);
        eventJson.put("_is_first_day", true);
      } else if (!appEventTypes.contains(event.trackEventType)) {
        // The first-time flag is stored per custom event name and reads true until
        // clearFirstOpenFlag stores false for that name.
        eventJson.put("_is_first_time", PrefsStore.getBoolean(event.customEventName, true));
        eventJson.put("_is_first_day", PrefsStore.getBoolean("is_frist_day", true));
      } else {
        eventJson.put("_is_first_time", PrefsStore.getBoolean(event.customEventName, true));
        long firstDayStart = g.getFirstDayInterval().start;
        long firstDayE = g.getFirstDayInterval().end;
        // Both bounds are inclusive: with an interval of 1000 to 2000, a trackTime of 2000 counts
        // as the first day and 2001 does not.
        eventJson.put("_is_first_day", event.trackTime >= firstDayStart && event.trackTime <= firstDayE);
      }

      if (ObjectUtils.isNotNull(null)) {
        throw new NullPointerException();
      }
      eventJson.put("_isGDPRArea", g.config.initialized);
      if (ObjectUtils.isNotNull(null)) {
        eventJson.put("_ad_personalization_enabled", null);
      }
      if (ObjectUtils.isNotNull(null)) {
        eventJson.put("_ad_user_data_enabled", null);
      }
      eventJson.put("_coppa_enabled", false);
      eventJson.put("_kidsapp_enabled", false);

      //try report meta's install_referrer
      UserProfile up = g.getUserProfile();
      // The referrer and turl id are added only to install events, and only when a user profile
      // exists.
      if (ObjectUtils.isNotNull(up) && event.trackEventType == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL) {
        String metaInstallReferrer = up.metaInstallReferrer;
        if (ObjectUtils.isNotEmpty(metaInstallReferrer)) {
          eventJson.put("_meta_install_referrer", metaInstallReferrer);
        }
        if (event.trackEventType.eventName.equals("_appInstall")) {
          UserProfile profile = g.getUserProfile();
          String turlId;
          // The profile's turlId is used when set; otherwise the preference-cache value is used,
          // and an empty result adds nothing.
          if (TextUtils.isEmpty(profile.turlId)) {
            turlId = PreferenceCache.InstanceHolder.instance.getString("turl_id", "");
          } else {
            turlId = profile.turlId;
          }
          if (ObjectUtils.isNotEmpty(turlId)) {
            eventJson.put("_turl_id", turlId);
          }
        }
      }
      return eventJson;
    } catch (JSONException jsonException) {
      SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError(jsonException);
      return eventJson;
    }
  }

  /**
   * Builds custom_properties in layers, and since put replaces an existing key, later layers win:
   * stored user properties, then the framework properties for app start, end or install, then the
   * event's own customData, then ad-id limit states and install timings. Any exception is reported
   * and leaves eventJson without custom_properties, because it is only written at the end.
   */
  public static void putCustomProperties(JSONObject eventJson, TrackEvent event) {
    JSONObject tempJSONObject = new JSONObject();
    try {
      //add user property
      String userPropertiesStr = PrefsStore.getStringCached("se_user_property", "");
      // An empty stored string yields an empty object; malformed JSON throws and is caught below.
      JSONObject userPropertiesJsonObject = TextUtils.isEmpty(userPropertiesStr)
        ? new JSONObject() : new JSONObject(userPropertiesStr);
      Iterator<String> iterator = userPropertiesJsonObject.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        tempJSONObject.put(key, userPropertiesJsonObject.get(key));
      }
      // add framework properties
      TrackEventType eventType = event.trackEventType;
      // The cases depend on TrackEventType ordinals 1, 2 and 3, so reordering that enum changes
      // which registry entry is copied; a missing registry entry is null and copyAllKeys skips it.
      switch (eventType.ordinal()) {
        case 1:
          copyAllKeys(
            CustomPropertiesRegistry.Holder.instance.customPropertiesMap.get(ProfileEventType.AppStart), tempJSONObject);
          break;

        case 2:
          copyAllKeys(
            CustomPropertiesRegistry.Holder.instance.customPropertiesMap.get(ProfileEventType.AppEnd), tempJSONObject);
          break;

        case 3:
          copyAllKeys(
            CustomPropertiesRegistry.Holder.instance.customPropertiesMap.get(ProfileEventType.AppInstall), tempJSONObject);
          break;

        default:
          // ignore
          break;
      }
      // 再执行事件类型的属性值
      JSONObject eventJsonObject = event.customData;
      if (ObjectUtils.isNotNull(eventJsonObject)) {
        copyAllKeys(eventJsonObject, tempJSONObject);
      }

      SolarEngineGlobal g = SolarEngineGlobal.InstanceHolder.instance;
      UserProfile profile = g.getUserProfile();
      ReportConfig config = g.config;
      // Limit states are added only when config.initialized is false.
      if (!config.initialized) {
        Objects.requireNonNull(config);
        String gaid = profile.gaidLimitState;
        //add gaid
        if (ObjectUtils.isNotEmpty(gaid)) {
          if (ObjectUtils.isNotNull(gaid)) {
            tempJSONObject.put("gaidLimitSolarEngineState", gaid);
          }
        }

        // add oaid properties
        if (OaidLoader.isOaidPluginAvailable()) {
          String oaid = profile.oaidLimitState;
          if (ObjectUtils.isNotEmpty(oaid)) {
            tempJSONObject.put("oaidLimitSolarEngineState", oaid);
          }
        }
        // add Amazon Id properties
          Boolean isLimitAmazonIdState = null;
          // Settings.Secure.getInt without a default throws when the setting is absent; the state
          // then stays null and no key is added. A stored 0 maps to "close" and any other value
          // maps to "open".
          try {
              isLimitAmazonIdState =
                      Settings.Secure.getInt(g.context.getContentResolver(), "limit_ad_tracking") == 0;
          } catch (Exception e) {
              if(SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled){
                  Log.d("SolarEngineSDK.DomainSameDeviceUtil","Not supporting obtaining AmazonId");
              }
          }
          if (ObjectUtils.isNotNull(isLimitAmazonIdState)) {
              tempJSONObject.put("amazonIdLimitSolarEngineState", isLimitAmazonIdState ? "close" : "open");
          }
      }
      // Install events also carry the id-fetch timing of one provider: oaid when its plugin is
      // available, gaid otherwise.
      if (event.trackEventType == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL) {
        if (OaidLoader.isOaidPluginAvailable()) {
          tempJSONObject.put("get_oaid_duration", profile.oaidDuration);
          tempJSONObject.put("oaid_retry_times", profile.oaidRetryTimes);
        } else {
          tempJSONObject.put("get_gaid_duration", profile.gaidDuration);
          tempJSONObject.put("gaid_retry_times", profile.gaidRetryTimes);
        }
        tempJSONObject.put("sdk_set_up_time", g.initDuration);

        tempJSONObject.put("getDeferredDeeplinkDuration", g.getFirstDayInterval().deferredDeeplinkDuration);
      }

      eventJson.put("custom_properties", tempJSONObject);
    } catch (Exception e) {
      SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError(e);
    }
  }


  /**
   * Writes a custom_properties object holding only the gaid and oaid limit states, which replaces
   * any custom_properties already on eventJson, so the order of this call and putCustomProperties
   * matters.
   */
  public static void putAdIdLimitStates(JSONObject eventJson, JSONObject predefineProperties) {
    JSONObject tempJSONObject = new JSONObject();
    try {
      if (ObjectUtils.isNotNull(null)) {
        throw new NullPointerException();
      }
      SolarEngineGlobal g = SolarEngineGlobal.InstanceHolder.instance;
      UserProfile profile = g.getUserProfile();
      String gaid = profile.gaidLimitState;
      ReportConfig config = g.config;
      if (!config.initialized) {
        Objects.requireNonNull(config);
        //add gaid
        if (ObjectUtils.isNotEmpty(gaid)) {
          tempJSONObject.put("gaidLimitSolarEngineState", gaid);
        }

        // add oaid properties
        if (OaidLoader.isOaidPluginAvailable()) {
          String oaid = profile.oaidLimitState;
          if (ObjectUtils.isNotEmpty(oaid)) {
            tempJSONObject.put("oaidLimitSolarEngineState", oaid);
          }
        }

      }
      eventJson.put("custom_properties", tempJSONObject);
    } catch (JSONException e) {
      SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError(e);
    }
  }

  /**
   * 首次打开
   */
  public static void clearFirstOpenFlag(TrackEvent event) {
    // Sets the per-name first-time flag read by buildEventJson to false; the check skips the write
    // when it is already false.
    if (PrefsStore.getBoolean(event.customEventName, true)) {
      PrefsStore.putBoolean(event.customEventName, false);
    }
  }

  /**
   * Returns null only when both inputs are null; otherwise a new object with every key of the
   * first, then keys of the second, which override on a clash. With filterOtherJson true, first
   * {"a":1} and second {"a":2,"_pay_amount":5} give {"a":1,"_pay_amount":5}. On a JSONException
   * the partly merged object is returned.
   */
  public static JSONObject mergeJson(JSONObject jsonObject, JSONObject otherJsonObject,
                                     boolean filterOtherJson) {
    JSONObject newJsonObject = new JSONObject();
    try {
      if (ObjectUtils.isNull(jsonObject) && ObjectUtils.isNull(otherJsonObject)) {
        return null;
      }
      if (!ObjectUtils.isNull(jsonObject)) {
        Iterator iterator = jsonObject.keys();
        while (iterator.hasNext()) {
          String key = (String) iterator.next();
          Object value = jsonObject.get(key);
          newJsonObject.put(key, value);
        }
      }

      if (!ObjectUtils.isNull(otherJsonObject)) {
        Iterator<String> iterator = otherJsonObject.keys();
        while (iterator.hasNext()) {
          String key = iterator.next();
          Object value = otherJsonObject.get(key);
          if (filterOtherJson) {
            if (allowedKeys.contains(key)) {
              newJsonObject.put(key, value);
            }
          } else {
            newJsonObject.put(key, value);
          }
        }
      }

    } catch (JSONException exception) {
      SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError(exception);
    }
    return newJsonObject;
  }

  /**
   * Shallow copy: nested values are shared by reference, and keys already in the target are
   * overwritten. A null source does nothing.
   */
  public static void copyAllKeys(JSONObject fromJsonObject, JSONObject toJsonObject) {
    if (ObjectUtils.isNull(fromJsonObject)) {
      return;
    }
    try {
      Iterator<String> iterator = fromJsonObject.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        Object value = fromJsonObject.get(key);
        toJsonObject.put(key, value);
      }
    } catch (JSONException exception) {
      SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError(exception);
    }
  }

  /**
   * Puts a key-by-key copy of eventJsonObject into root under "properties", replacing any existing
   * entry.
   */
  public static void putProperties(JSONObject root, JSONObject eventJsonObject) {
    JSONObject properties = new JSONObject();
    try {
      Iterator<String> iterator = eventJsonObject.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        Object value = eventJsonObject.get(key);
        properties.put(key, value);
      }
      root.put("properties", properties);
    } catch (JSONException exception) {
      SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError(exception);
    }
  }
}
