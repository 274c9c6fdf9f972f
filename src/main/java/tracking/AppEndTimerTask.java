/*
 * Each run lowers session.remainingSeconds by one until it is zero. After that, a run with a
 * positive resumedCount sends an application-quit event and cancels the session's timer. Before
 * dispatching, it clears lastPauseTime and, when a handler exists, zeroes resumedCount, drops
 * pending message 1003 and deletes the stored "se_appEnd_data" entry.
 */
package tracking;

import java.util.TimerTask;

import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import utils.ObjectUtils;
import sdk.oaid.PreferenceCache;

/**
 * Description: app end timer
 */
public class AppEndTimerTask extends TimerTask {

    public final AppLifecycleTracker.ExitTimer session;

    public AppEndTimerTask(AppLifecycleTracker.ExitTimer session) {
        this.session = session;
    }

    @Override
    public void run() {
        if (session.remainingSeconds > 0) {
            session.remainingSeconds--;
        } else {
            // With no resumed count, the task returns without cancelling, so every later run at
            // zero checks again.
            if (session.tracker.resumedCount <= 0) return;
            TrackEvent event  = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT, "", null,null, null);
            if (ObjectUtils.isNotNull(session.tracker)) {
                // Duration is resumedCount times 1000, e.g. 4 gives 4000. It is read before
                // resumedCount is zeroed below.
                event.duration = session.tracker.resumedCount * 1000L;
                session.tracker.lastPauseTime = 0L;
                if (ObjectUtils.isNotNull(session.tracker.handler)) {
                    session.tracker.resumedCount = 0;
                    session.tracker.handler.removeMessages(1003);
                    PreferenceCache cache = PreferenceCache.InstanceHolder.instance;
                    if (ObjectUtils.isNotEmpty("se_appEnd_data") && ObjectUtils.isNotNull(cache.store)) {
                        try {
                            cache.store.remove("se_appEnd_data");
                        } catch (Exception e) {
                            SolarEngineGlobal.InstanceHolder.instance.getEventSender().handle(e);
                        }
                    }
                }
            }
            //report the app quit event
            EventTracker.Holder.instance.dispatch(event);
            session.timer.cancel();
        }
    }
}
