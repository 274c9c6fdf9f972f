/*
 * Assembles the app-order payload with type code 3: timestamp, event id, shared fields, event name
 * and the event's properties merged with its predefined data. A built payload is attached, the
 * first-open flag cleared and the JSON debug-logged; any exception while building drops the event.
 */
package app.tracking.event;

import android.util.Log;

import org.json.JSONObject;

import component.BaseComponent;
import device.util.EventJsonBuilder;
import json.EventCommonFields;
import log.Logger;
import report.ErrorLogger;
import tracking.SolarEngineGlobal;
import utils.ObjectUtils;

public final class AppOrderEventTracker extends BaseComponent {
    @Override
    public TrackEvent processEvent(TrackEvent event) {
        event.customEventName = "_appOrder";
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("_type", "event");
            eventData.put("_ts", event.trackTime);
            eventData.put("_event_id", event.uuid);
            eventData.put("_event_type", 3);
            EventCommonFields.put(eventData, event);
            eventData.put("_event_name", "_appOrder");
            JSONObject properties = EventJsonBuilder.mergeJson(EventJsonBuilder.buildEventJson(event), event.predefinedData, false);
            // When the merged properties are empty the key holds an empty string and no custom
            // properties are written.
            if (ObjectUtils.isEmpty(properties)) {
                eventData.put("properties", "");
            } else {
                EventJsonBuilder.putProperties(eventData, properties);
                EventJsonBuilder.putCustomProperties(eventData, event);
            }
        } catch (Exception e) {
            // Any Exception is caught here, so runtime errors from the builders are logged with
            // code 20001 and reported rather than thrown.
            ErrorLogger.log(20001, e.toString(), event, TAG, "composeProperties()", 0);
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
        if (logger.enabled) {
            Log.d(TAG, json);
        }
        return event;
    }

    private static final String TAG = "SolarEngineSDK.TrackerEventAppOrder";
}
