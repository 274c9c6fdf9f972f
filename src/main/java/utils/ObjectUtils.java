/*
 * Static helpers for null and emptiness tests, a connectivity check, a JSON builder for ad
 * impression data, and two report addresses. The string and JSON emptiness tests treat null as
 * empty. The impression builder reports JSON errors to the event sender rather than throwing. The
 * report addresses append fixed paths to the network manager's base URL.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.SolarEngineGlobal;

/**
 * Null and emptiness tests shared by the SDK, the offline check, the impression payload and the
 * event report addresses, which build on the server base that the app sets (NetworkManager.getBaseUrl).
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean areEqual(Object a, Object b) {
        // Objects.equals: two nulls are equal, while a null and a non-null are not.
        return java.util.Objects.equals(a, b);
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * A JSONObject with no keys counts as empty, the same as null.
     */
    public static boolean isEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * True when the device has no connected network. Without ACCESS_NETWORK_STATE the state
     * cannot be read, and the device counts as offline.
     */
    @SuppressWarnings("deprecation")
    public static boolean isOffline(Context context) {
        // A null context counts as offline rather than causing a throw.
        if (isNull(context)) {
            return true;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager and the lack of an active network both count as
            // offline, as does a network that exists but is not connected.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null || !info.isConnected();
        } catch (SecurityException e) {
            return true;
        }
    }

    public static JSONObject buildImpressionData(String adPlatform, String mediationPlatform, int adType, String adID,
                                                 String appID, double eCPM, String currency, boolean isBidding) {
        JSONObject data = new JSONObject();
        try {
            data.put("_ad_platform", adPlatform);
            data.put("_mediation_platform", mediationPlatform);
            data.put("_ad_type", adType);
            data.put("_ad_id", adID);
            data.put("_ad_appid", appID);
            data.put("_ad_ecpm", eCPM);
            data.put("_currency_type", currency);
            data.put("_is_rendered_bidding", isBidding);
        } catch (JSONException e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
        return data;
    }

    public static String getReportUrl() {
        // Plain concatenation, so the base must end with a slash; for example, base "X/" gives
        // "X/receiver/api/sdk/event".
        return SolarEngineGlobal.InstanceHolder.instance.networkManager.getBaseUrl() + "receiver/api/sdk/event";
    }

    public static String getDebugReportUrl() {
        return SolarEngineGlobal.InstanceHolder.instance.networkManager.getBaseUrl() + "receiver/api/sdk/event/debug";
    }
}
