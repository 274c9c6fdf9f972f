package report;

import android.util.Log;

import app.tracking.event.TrackEvent;
import sdk.db.EventRecord;
import tracking.SolarEngineGlobal;

/**
 * The SDK's diagnostic records: a code (200xx), a message, the event concerned, and where it
 * happened. Each record is written to Logcat when the SDK log is on.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(int code, String message, TrackEvent event, String tag, String method, int count) {
        record(code, message, event == null ? null : event.uuid, tag, method);
    }

    public static void report(int code, String message, TrackEvent event, String tag, String method, int count) {
        log(code, message, event, tag, method, count);
    }

    public static void reportError(int code, String message, TrackEvent event, String tag, String method, int count) {
        log(code, message, event, tag, method, count);
    }

    public static void logError(int code, String message, TrackEvent event, String tag, String method, int count) {
        log(code, message, event, tag, method, count);
    }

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
        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
            Log.d(tag, code + " " + method + " " + message + (eventId == null ? "" : " event " + eventId));
        }
    }
}
