package dispatch;

import app.tracking.event.TrackEvent;
import component.BaseComponent;
import sdk.db.EventRecord;
import sdk.db.SeDbManager;

/**
 * Stores each processed event in se_track_event as a new row (state 0); SeDbManager then decides
 * whether to flush at once.
 */
public class DefaultDispatchStrategy extends BaseComponent implements DispatchStrategy {

    @Override
    public void handle(TrackEvent event) {
        if (event.eventData == null) {
            return;
        }
        SeDbManager.Holder.INSTANCE.insertEvent(new EventRecord(event.eventData.toString(), event.uuid, 0,
                System.currentTimeMillis(), event.trackTime, event.customEventName, 0));
    }
}
