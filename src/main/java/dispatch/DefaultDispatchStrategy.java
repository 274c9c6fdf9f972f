package dispatch;

import app.report.ReportRunnable;
import app.report.SignTextBuilder;
import app.tracking.event.TrackEvent;
import component.BaseComponent;
import sdk.db.EventRecord;
import sdk.db.SeDbManager;
import tracking.SolarEngineGlobal;

/**
 * Stores each processed event in se_track_event as a new row (state 0); SeDbManager then decides
 * whether to flush at once. In the config's debug mode each event is instead sent alone, at once,
 * to the debug report address (ReportRunnable on SignTextBuilder's executor).
 */
public class DefaultDispatchStrategy extends BaseComponent implements DispatchStrategy {

    @Override
    public void handle(TrackEvent event) {
        if (event.eventData == null) {
            return;
        }
        EventRecord record = new EventRecord(event.eventData.toString(), event.uuid, 0,
                System.currentTimeMillis(), event.trackTime, event.customEventName, 0);
        if (SolarEngineGlobal.InstanceHolder.instance.config.debugMode) {
            SignTextBuilder builder = SignTextBuilder.InstanceHolder.INSTANCE;
            builder.executor.submit(new ReportRunnable(builder, record));
            return;
        }
        SeDbManager.Holder.INSTANCE.insertEvent(record);
    }
}
