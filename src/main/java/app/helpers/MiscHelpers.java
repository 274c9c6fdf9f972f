/*
 * Two best-effort helpers: one turns a stored app-end event back into a database row, and the
 * other copies saved user properties into a JSON object. Both log any exception instead of
 * throwing it.
 */
package app.helpers;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Iterator;

import device.util.PrefsStore;
import sdk.db.EventRecord;
import sdk.db.SeDbManager;
import tracking.SolarEngineGlobal;

/**
 * Helpers of the app-end state machine (AppEndHandler).
 */
public final class MiscHelpers {

    private MiscHelpers() {
    }

    /**
     * Stores the app-end event saved by the previous run (TrackEvent.toString() form), so that a
     * session left without its end event still reports it.
     */
    public static void trackAppEnd(String storedEvent) {
        try {
            JSONObject stored = new JSONObject(storedEvent);
            // A stored event without a trackEventData object is ignored; a missing _event_id or
            // _ts falls back to empty text or 0 through the opt getters.
            JSONObject eventData = stored.optJSONObject("trackEventData");
            if (eventData == null) {
                return;
            }
            // The row gets the current time alongside the event's original _ts, and the fixed name
            // _appEnd.
            SeDbManager.Holder.INSTANCE.insertEvent(new EventRecord(eventData.toString(), eventData.optString("_event_id"),
                    0, System.currentTimeMillis(), eventData.optLong("_ts"), "_appEnd", 0));
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
    }

    /** Copies the stored user properties (prefs "se_user_property") into properties. */
    public static void mergeUserProperties(JSONObject properties) {
        try {
            String stored = PrefsStore.getStringCached("se_user_property", "");
            if (TextUtils.isEmpty(stored)) {
                return;
            }
            JSONObject userProperties = new JSONObject(stored);
            Iterator<String> keys = userProperties.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Stored values overwrite keys already in properties, and an exception partway
                // through leaves in place the keys copied so far.
                properties.put(key, userProperties.get(key));
            }
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
    }
}
