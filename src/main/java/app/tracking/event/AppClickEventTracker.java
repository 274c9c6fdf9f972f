/*
 * Fills in the JSON payload of an app-click event, type code 3, from the event's time, id, shared
 * fields and its properties merged with predefined data. It then clears the first-open flag and
 * debug-logs the result.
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

public final class AppClickEventTracker extends BaseComponent {
    @Override
    public TrackEvent processEvent(TrackEvent event) {
        event.customEventName = "_appClick";
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("_type", "event");
            eventData.put("_ts", event.trackTime);
            eventData.put("_event_id", event.uuid);
            eventData.put("_event_type", 3);
            EventCommonFields.put(eventData, event);
            eventData.put("_event_name", "_appClick");
            // predefinedData keys join the generated properties.
            JSONObject properties = EventJsonBuilder.mergeJson(EventJsonBuilder.buildEventJson(event), event.predefinedData, false);
            if (ObjectUtils.isEmpty(properties)) {
                eventData.put("properties", "");
            } else {
                EventJsonBuilder.putProperties(eventData, properties);
                EventJsonBuilder.putCustomProperties(eventData, event);
            }
        } catch (JSONException e) {
            // Only the sender is told of a JSON error here, with no error-log entry; the null set
            // next makes the method return null.
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().error(e);
            eventData = null;
        }
        if (ObjectUtils.isEmpty(eventData)) {
            return null;
        }
        event.eventData = eventData;
        EventJsonBuilder.clearFirstOpenFlag(event);
        Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
        String json = event.eventData.toString();
        // The JSON string is built before this check, so serialization happens even when logging
        // is off.
        if (logger.enabled) {
            Log.d(TAG, json);
        }
        return event;
    }

    private static final String TAG = "SolarEngineSDK.TrackerEventAppClick";
}
