/*
 * Copies an event's shared identity fields into its JSON payload, reading the global instance's
 * profile, device info and config on each call. Device-id fields are written only when ad tracking
 * is not limited, and optional ids are left out when empty.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

import app.tracking.event.TrackEvent;
import model.UserProfile;
import tracking.SolarEngineGlobal;
import utils.CoreUtils;
import utils.ObjectUtils;

/**
 * The identity fields at the top level of every event payload, the ones the signers read:
 * app key, distinct id, session, account and visitor ids, device ids unless ad tracking is
 * limited, the package type and the boot time.
 */
public final class EventCommonFields {

    private EventCommonFields() {
    }

    public static void put(JSONObject eventData, TrackEvent event) throws JSONException {
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        UserProfile profile = global.getUserProfile();
        CoreUtils deviceInfo = global.getDeviceInfo();
        eventData.put("_appkey", global.appId);
        eventData.put("_distinct_id", profile.getDistinctId());
        eventData.put("_distinct_id_type", profile.distinctIdType);
        eventData.put("_session_id", global.sessionId);
        String accountId = deviceInfo.getAccountId();
        // An empty account id leaves the key out entirely rather than writing a blank value.
        if (ObjectUtils.isNotEmpty(accountId)) {
            eventData.put("_account_id", accountId);
        }
        eventData.put("_visitor_id", deviceInfo.getVisitorId());
        eventData.put("_uuid", profile.getUuid());
        if (!global.config.limitAdTracking) {
            // Unlike _oaid, _gaid and _android_id are written even when they are empty strings.
            eventData.put("_gaid", profile.gaid);
            if (ObjectUtils.isNotEmpty(profile.oaid)) {
                eventData.put("_oaid", profile.oaid);
            }
            eventData.put("_android_id", profile.androidId);
        }
        eventData.put("_package_type", 2);
        // The wall-clock time of the device's boot, as the JS bridge reports it.
        eventData.put("_upt", event.trackTime - event.elapsedRealtime);
    }
}
