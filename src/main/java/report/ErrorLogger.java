/*
 * Every public entry funnels into record, which takes the event id from either a TrackEvent's uuid
 * or an EventRecord's eventId, and a null for either means no id. record first prints a Logcat
 * line when the event sender is enabled. Then, if the global config and context exist, it builds a
 * _sdk_record TrackEvent whose JSON carries the code, message, tag, method and event id under
 * properties, and hands it to RecordLogService. Failures while building or handing off the record
 * go to the event sender's logException and are not thrown to the caller.
 */
package report;

import android.util.Log;

import org.json.JSONObject;

import app.report.RecordLogService;
import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import json.EventCommonFields;
import sdk.db.EventRecord;
import tracking.SolarEngineGlobal;

/**
 * The SDK's diagnostic records: a code (200xx), a message, the event concerned, and where it
 * happened. Each record is written to Logcat when the SDK log is on, and after init it is handed
 * to RecordLogService as an SDK record event.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /**
     * The TrackEvent may be null; the record then carries no event id.
     */
    public static void log(int code, String message, TrackEvent event, String tag, String method, int count) {
        record(code, message, event == null ? null : event.uuid, tag, method);
    }

    /**
     * Same as log; reportError and logError below behave the same way.
     */
    public static void report(int code, String message, TrackEvent event, String tag, String method, int count) {
        log(code, message, event, tag, method, count);
    }

    public static void reportError(int code, String message, TrackEvent event, String tag, String method, int count) {
        log(code, message, event, tag, method, count);
    }

    public static void logError(int code, String message, TrackEvent event, String tag, String method, int count) {
        log(code, message, event, tag, method, count);
    }

    /**
     * Uses the stored row's eventId where log uses a TrackEvent's uuid; a null record likewise
     * means no id.
     */
    public static void logRecord(int code, String message, EventRecord record, String tag, String method) {
        record(code, message, record == null ? null : record.eventId, tag, method);
    }

    public static void reportEvent(int code, String message, EventRecord record, String tag, String method) {
        logRecord(code, message, record, tag, method);
    }

    /**
     * Called before each use of the tracker: a tracker that is off means init has not succeeded.
     */
    public static void logIfDisabled(boolean enabled) {
        if (!enabled) {
            Log.e("SolarEngineSDK.Tracker", "SDK is not initialized, please init first");
        }
    }

    private static void record(int code, String message, String eventId, String tag, String method) {
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        // The Logcat line depends on the sender's enabled flag, not on init. For example, code
        // 20001, method "track" and message "bad" with no event print "20001 track bad".
        if (global.getEventSender().enabled) {
            Log.d(tag, code + " " + method + " " + message + (eventId == null ? "" : " event " + eventId));
        }
        // Once init has run, the record also goes to the SDK's record log.
        if (global.config == null || global.context == null) {
            return;
        }
        try {
            // A fresh TrackEvent supplies the record's own timestamp and uuid; the id of the event
            // concerned travels separately in properties.event_id.
            TrackEvent record = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_SDK_RECORD, "_sdk_record", null, null, null);
            JSONObject eventData = new JSONObject();
            eventData.put("_type", "record");
            eventData.put("_ts", record.trackTime);
            eventData.put("_event_id", record.uuid);
            EventCommonFields.put(eventData, record);
            eventData.put("_event_name", record.customEventName);
            JSONObject properties = new JSONObject();
            properties.put("code", code);
            properties.put("msg", message);
            properties.put("tag", tag);
            properties.put("method", method);
            // JSONObject.put with a null value removes the key, so a record without an event has
            // no event_id entry.
            properties.put("event_id", eventId);
            eventData.put("properties", properties);
            record.eventData = eventData;
            RecordLogService.InstanceHolder.instance.trackEvent(record);
        } catch (Exception e) {
            global.getEventSender().logException(e);
        }
    }
}
