/*
 * A plain row holder: the no-arg constructor is for filling fields one at a time, and the full one
 * sets all seven at once.
 */
package sdk.db;

/**
 * One row of se_track_event or se_record_log: the event JSON, its id, the insert time (ts), the
 * event time (tms), the upload state (0 new, 1 in flight, 2 acknowledged, 3 failed), the event
 * name and the importance that orders uploads.
 */
public class EventRecord {
    public String eventData;
    public String eventId;
    public int state;
    public long ts;
    public long tms;
    public String trackEventName;
    public int importanceLevel;

    public EventRecord() {
    }

    /**
     * The arguments take state before ts, while the table puts ts before state. Nothing is
     * validated, so null strings pass straight through.
     */
    public EventRecord(String eventData, String eventId, int state, long ts, long tms, String trackEventName,
                       int importanceLevel) {
        this.eventData = eventData;
        this.eventId = eventId;
        this.state = state;
        this.ts = ts;
        this.tms = tms;
        this.trackEventName = trackEventName;
        this.importanceLevel = importanceLevel;
    }
}
