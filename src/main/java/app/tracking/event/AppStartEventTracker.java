/*
 * Creates the app-start payload, type code 1, from time, id, shared fields and properties built
 * from the event alone, without merging predefined data. A successful build is attached to the
 * event, the first-open flag is cleared and the JSON debug-logged. A JSON error is logged,
 * reported and makes the method return null.
 */
package app.tracking.event;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import component.BaseComponent;
import device.util.EventJsonBuilder;
import json.EventCommonFields;
import log.Logger;
import report.ErrorLogger;
import tracking.SolarEngineGlobal;
import utils.ObjectUtils;

public final class AppStartEventTracker extends BaseComponent {
    @Override
    public TrackEvent processEvent(TrackEvent event) {
        event.customEventName = "_appStart";
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("_type", "event");
            eventData.put("_ts", event.trackTime);
            eventData.put("_event_id", event.uuid);
            eventData.put("_event_type", 1);
            EventCommonFields.put(eventData, event);
            eventData.put("_event_name", "_appStart");
            JSONObject properties = EventJsonBuilder.buildEventJson(event);
            // No properties gives an empty-string value for the key and no custom properties.
            if (ObjectUtils.isEmpty(properties)) {
                eventData.put("properties", "");
            } else {
                EventJsonBuilder.putProperties(eventData, properties);
                EventJsonBuilder.putCustomProperties(eventData, event);
            }
        } catch (JSONException e) {
            // Code 20001 goes to the error log with the exception text and event before the sender
            // sees it.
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

    private static final String TAG = "SolarEngineSDK.TrackerEventAppStart";
}
