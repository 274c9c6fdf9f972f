/*
 * Turns a tracked custom event into its JSON payload: fixed type fields, the common fields, the
 * event name, and then either the generated properties with the custom ones or an empty properties
 * string. On success the payload is stored on the event and the first-open flag is cleared. An
 * unnamed event or a JSON error returns null instead of the event.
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

/**
 * Builds the payload of an app-defined event (EventTracker.trackCustomEvent) with event type 4:
 * the app's name, the generated properties, and the app's properties as custom_properties.
 */
public final class CustomEventTracker extends BaseComponent {
    @Override
    public TrackEvent processEvent(TrackEvent event) {
        // Null is returned before any JSON is built, so an event without a name never gets
        // eventData.
        if (ObjectUtils.isEmpty(event.customEventName)) {
            return null;
        }
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("_type", "event");
            eventData.put("_ts", event.trackTime);
            eventData.put("_event_id", event.uuid);
            eventData.put("_event_type", 4);
            EventCommonFields.put(eventData, event);
            eventData.put("_event_name", event.customEventName);
            JSONObject properties = EventJsonBuilder.buildEventJson(event);
            if (ObjectUtils.isEmpty(properties)) {
                // With no generated properties the field is an empty string rather than an object,
                // and no custom properties are added.
                eventData.put("properties", "");
            } else {
                EventJsonBuilder.putProperties(eventData, properties);
                EventJsonBuilder.putCustomProperties(eventData, event);
            }
        } catch (JSONException e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().error(e);
            return null;
        }
        // eventData is set only after every put has succeeded, so a failed event keeps its old
        // value.
        event.eventData = eventData;
        EventJsonBuilder.clearFirstOpenFlag(event);
        Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
        if (logger.enabled) {
            Log.d(TAG, event.eventData.toString());
        }
        return event;
    }

    private static final String TAG = "SolarEngineSDK.TrackerEventCustom";
}
