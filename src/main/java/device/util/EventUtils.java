/*
 * Small event helpers. One turns an impression event's predefined data into a compact JSON record
 * passed to the error logger. One splits a comma-separated string into a JSON array, and one
 * checks whether the caller or this process holds a permission.
 */
package device.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tracking.event.TrackEvent;
import utils.ObjectUtils;
import report.ErrorLogger;
import tracking.SolarEngineGlobal;

public class EventUtils {

  public static final Set<String> grantedPermissions = new HashSet<>();

  // SDK收集应用内投放事件
  public static void reportAppImpression(TrackEvent impressionEvent) {
    if (ObjectUtils.isNotNull(impressionEvent)) {
      JSONObject jsonObject = null;
      if (ObjectUtils.isNotNull(impressionEvent)) {
        JSONObject result = new JSONObject();
        try {
          String predefineEventId = null;
          String predefineCurrencyType = null;
          double predefineEcpm = 0;
          JSONObject predefinedData = impressionEvent.predefinedData;
          // optString gives an empty string for absent keys. The id and currency stay null only
          // when there is no predefined data; put then drops them, so the record holds just
          // _ad_ecpm 0.
          if (ObjectUtils.isNotNull(predefinedData)) {
            predefineEventId = predefinedData.optString("_event_id");
            predefineCurrencyType = predefinedData.optString("_currency_type");
            // An absent _ad_ecpm counts as 0.
            predefineEcpm = predefinedData.optDouble("_ad_ecpm", 0);
          }
          result.put("_event_id", predefineEventId);
          result.put("_currency_type", predefineCurrencyType);
          result.put("_ad_ecpm", predefineEcpm);
          jsonObject = result;
        } catch (Exception ignored) {
        }
      }
      // The record is logged only if building it succeeded; an exception leaves jsonObject null.
      if (ObjectUtils.isNotNull(jsonObject)) {
        ErrorLogger.logError(20024, jsonObject.toString(),
          null, "SolarEngineSDK.Util", "sendAppImpCreate()", 0);
      }
    }
  }

  /**
   * 字符串转JsonArray
   */
  public static JSONArray splitToJsonArray(String src) {
    // Empty or null input returns null. String.split drops trailing empty parts and keeps spaces,
    // so "a,,b," gives ["a","","b"].
    if (TextUtils.isEmpty(src)) {
      return null;
    }
    try {
      JSONArray jsonArray = new JSONArray();
      String[] array = src.split(",");
      int length = array.length;
      if (length > 0) {
        for (int i = 0; i < length; i++) {
          jsonArray.put(array[i]);
        }
      }
      return jsonArray;
    } catch (Exception e) {
      SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError(e);
    }

    return null;
  }

  public static boolean hasPermission(Context context, String permission) {
    // A null context counts as not granted.
    if (ObjectUtils.isNull(context)) {
      return false;
    }
    return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
  }
}
