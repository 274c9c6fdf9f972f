/*
 * Composes the app-crash event payload with type code 2, the event's time, id and shared fields,
 * and its properties merged with predefined data. It then attaches the payload, clears the
 * first-open flag and debug-logs the JSON.
 */
package app.tracking.event;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import component.BaseComponent;
import device.util.EventJsonBuilder;
import json.EventCommonFields;
import log.Logger;
import tracking.SolarEngineGlobal;
import utils.ObjectUtils;

public final class AppCrashEventTracker extends BaseComponent {
    @Override
    public TrackEvent processEvent(TrackEvent event) {
        event.customEventName = "_appCrash";
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("_type", "event");
            eventData.put("_ts", event.trackTime);
            eventData.put("_event_id", event.uuid);
            eventData.put("_event_type", 2);
            EventCommonFields.put(eventData, event);
            eventData.put("_event_name", "_appCrash");
            JSONObject properties = EventJsonBuilder.mergeJson(EventJsonBuilder.buildEventJson(event), event.predefinedData, false);
            // With empty properties the key is set to an empty string and custom properties are
            // not added.
            if (ObjectUtils.isEmpty(properties)) {
                eventData.put("properties", "");
            } else {
                EventJsonBuilder.putProperties(eventData, properties);
                EventJsonBuilder.putCustomProperties(eventData, event);
            }
        } catch (JSONException e) {
            // No null is assigned here and no emptiness check follows, so after a JSON error the
            // partly built object is still attached and the event is returned.
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().error(e);
        }
        event.eventData = eventData;
        EventJsonBuilder.clearFirstOpenFlag(event);
        Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
        String json = event.eventData.toString();
        if (logger.enabled) {
            Log.d(TAG, json);
        }
        return event;
    }

    private static final String TAG = "SolarEngineSDK.TrackEventAppCrash";
}
