/*
 * Builds the app-install payload, type code 1, from the event's time, id, shared fields and its
 * own properties, without predefined data. After a successful build it records in preferences that
 * the install event has been tracked, clears the first-open flag and debug-logs the JSON. On a
 * JSON error it logs, reports and returns null.
 */
package app.tracking.event;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import component.BaseComponent;
import device.util.EventJsonBuilder;
import device.util.PrefsStore;
import json.EventCommonFields;
import log.Logger;
import report.ErrorLogger;
import tracking.SolarEngineGlobal;
import utils.ObjectUtils;

public class AppInstallEventTracker extends BaseComponent {

    @Override
    public TrackEvent processEvent(TrackEvent event) {
        event.customEventName = "_appInstall";
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("_type", "event");
            eventData.put("_ts", event.trackTime);
            eventData.put("_event_id", event.uuid);
            eventData.put("_event_type", 1);
            EventCommonFields.put(eventData, event);
            eventData.put("_event_name", "_appInstall");
            JSONObject properties = EventJsonBuilder.buildEventJson(event);
            if (ObjectUtils.isEmpty(properties)) {
                // An empty properties result still writes the key, as an empty string.
                eventData.put("properties", "");
            } else {
                EventJsonBuilder.putProperties(eventData, properties);
                EventJsonBuilder.putCustomProperties(eventData, event);
            }
        } catch (JSONException e) {
            ErrorLogger.log(20001, e.toString(), event, TAG, "composeProperties()", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().error(e);
            eventData = null;
        }
        if (ObjectUtils.isEmpty(eventData)) {
            return null;
        }
        event.eventData = eventData;
        // The preference is written only when it reads false, so later calls skip the write; it
        // runs after eventData is set, so a failed build leaves it untouched.
        if (!PrefsStore.getBoolean("is_track_appinstall", false)) {
            PrefsStore.putBoolean("is_track_appinstall", true);
        }
        EventJsonBuilder.clearFirstOpenFlag(event);
        Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
        String json = event.eventData.toString();
        if (logger.enabled) {
            Log.d(TAG, json);
        }
        return event;
    }

    private static final String TAG = "SolarEngineSDK.TrackerEventAppInstall";
}
