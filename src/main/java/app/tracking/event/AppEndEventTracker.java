/*
 * Builds the app-end payload, type code 1, whose properties come only from the event itself, with
 * no predefined data merged in. Two entry points share composeProperties: processEventKeepingFlag
 * leaves the first-open flag as it is, while processEvent clears it. Both return null when
 * composing fails and otherwise store the payload and debug-log it.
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

public class AppEndEventTracker extends BaseComponent {
    private static final String TAG = "SolarEngineSDK.TrackerEventAppEnd";

    @Override
    public TrackEvent processEventKeepingFlag(TrackEvent event) {
        event.customEventName = "_appEnd";
        JSONObject properties = composeProperties(event);
        if (ObjectUtils.isEmpty(properties)) return null;
        event.eventData = properties;
        Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
        String json = event.eventData.toString();
        if (logger.enabled) {
            Log.d(TAG, json);
        }
        return event;
    }

    @Override
    public TrackEvent processEvent(TrackEvent event) {
        event.customEventName = "_appEnd";
        JSONObject properties = composeProperties(event);
        if (ObjectUtils.isEmpty(properties)) return null;
        event.eventData = properties;
        EventJsonBuilder.clearFirstOpenFlag(event);
        Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
        String json = event.eventData.toString();
        if (logger.enabled) {
            Log.d(TAG, json);
        }
        return event;
    }

    /**
     * Returns the full envelope, not only the properties; both callers store it directly as
     * eventData.
     */
    public final JSONObject composeProperties(TrackEvent event) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("_type", "event");
            eventData.put("_ts", event.trackTime);
            eventData.put("_event_id", event.uuid);
            eventData.put("_event_type", 1);
            EventCommonFields.put(eventData, event);
            eventData.put("_event_name", "_appEnd");
            JSONObject properties = EventJsonBuilder.buildEventJson(event);
            if (ObjectUtils.isEmpty(properties)) {
                eventData.put("properties", "");
            } else {
                EventJsonBuilder.putProperties(eventData, properties);
                EventJsonBuilder.putCustomProperties(eventData, event);
            }
            return eventData;
        } catch (JSONException e) {
            // A JSON error is logged with code 20001, passed to the sender, and turned into a null
            // result that both callers treat as a dropped event.
            ErrorLogger.log(20001, e.toString(), event, TAG, "composeProperties()", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().error(e);
            return null;
        }
    }
}
