/*
 * Carries one tracked event from creation to upload: its type, name, times, random id, daily count
 * and the JSON pieces trackers read and fill in. The main constructors stamp wall-clock and
 * boot-relative time, draw a random UUID and pick a log count. They leave eventData null until a
 * tracker's processEvent stores the payload.
 */
package app.tracking.event;

import android.os.SystemClock;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

import utils.ObjectUtils;
import tracking.AttributionManager;

public final class TrackEvent implements Serializable {
    public TrackEventType trackEventType;
    public String customEventName;
    public long trackTime;
    /**
     * Milliseconds since boot from SystemClock, unaffected by wall-clock changes.
     */
    public long elapsedRealtime;
    public long duration;
    /**
     * Random UUID string, written as _event_id by the trackers.
     */
    public String uuid;
    /**
     * Holds 0 for events exempt from the daily count, otherwise the next daily count for the type.
     */
    public int logCount;
    public JSONObject eventData;
    public JSONObject customData;
    /**
     * Merged into properties by most trackers; the six-argument constructor leaves it null.
     */
    public JSONObject predefinedData;

    /**
     * Every field keeps its default, so uuid is null and trackTime and logCount are 0.
     */
    public TrackEvent() {
    }

    public TrackEvent(TrackEventType trackEventType, String customEventName, JSONObject eventData, JSONObject predefinedData, JSONObject customData) {
        this.trackEventType = trackEventType;
        this.customEventName = customEventName;
        // The eventData argument is not stored; the field starts null.
        this.eventData = null;
        this.customData = customData;
        this.trackTime = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.uuid = UUID.randomUUID().toString();
        this.predefinedData = predefinedData;
        // Example: a custom event named sdkRCRequestCost, or any named SDK_RECORD event, gets 0,
        // while a custom event named purchase calls nextDailyLogCount. Since && binds before ||,
        // the two exemptions are separate groups, and nextDailyLogCount is only called for events
        // not exempt.
        this.logCount = (ObjectUtils.isNotEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT && customEventName.equals("sdkRCRequestCost") || (ObjectUtils.isNotEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_SDK_RECORD)) ? 0 : AttributionManager.InstanceHolder.INSTANCE.nextDailyLogCount(trackEventType);
    }

    public TrackEvent(TrackEventType trackEventType, String customEventName, JSONObject eventData, JSONObject predefinedData, JSONObject customData, boolean isAutoAppStart) {
        this.trackEventType = trackEventType;
        this.customEventName = customEventName;
        this.eventData = null;
        // This overload drops both customData and predefinedData as well as eventData.
        this.customData = null;
        this.trackTime = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.uuid = UUID.randomUUID().toString();
        this.predefinedData = null;
        // Adds a third exemption: a named APPLICATION_QUIT event with isAutoAppStart true also
        // gets 0, while the same quit with false takes the next daily count.
        this.logCount = (ObjectUtils.isNotEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT && customEventName.equals("sdkRCRequestCost") || (ObjectUtils.isNotEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_SDK_RECORD) || (ObjectUtils.isNotEmpty(customEventName) && trackEventType == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT && isAutoAppStart)) ? 0 : AttributionManager.InstanceHolder.INSTANCE.nextDailyLogCount(trackEventType);
    }

    @Override
    public String toString() {
        // Keys with no backing field print fixed null or 0 values.
        return "{" +
                "trackEventType=" + this.trackEventType +
                ", customEventName='" + this.customEventName + '\'' +
                ", trackTime=" + this.trackTime +
                ", elapsedRealtime=" + this.elapsedRealtime +
                ", duration=" + this.duration +
                ", uuid='" + this.uuid + '\'' +
                ", userSetType='" + null + '\'' +
                ", deleteCount=" + 0 +
                ", logCount=" + this.logCount +
                ", from=" + 0 +
                ", sessionId='" + null + '\'' +
                ", trackEventData=" + this.eventData +
                ", customData=" + this.customData +
                ", predefinedData=" + this.predefinedData +
                ", userSetProperties=" + null +
                ", checkId='" + null + '\'' +
                '}';
    }
}
