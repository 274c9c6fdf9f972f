/*
 * TimerTask that schedules itself to run once, at once, on the given timer. When the config's
 * enabled flag is false, it flushes events if the network is connected or cannot be checked. It
 * then waits 500 ms, runs AmazonIdUtil.init and EventTracker's end, and cancels itself.
 */
package tracking;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import app.report.EventReporter;
import utils.ObjectUtils;
import device.util.AmazonIdUtil;
import device.util.NetworkUtils;

public class SessionTimerTask extends TimerTask {
    public SessionTimerTask(Timer timer) {
        // A null timer leaves the task unscheduled, so run fires only if something calls it
        // directly.
        if (ObjectUtils.isNotNull(timer)) {
            timer.schedule(this, 0L);
        }
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        if (!global.config.enabled) {
            Context context = global.context;
            // A null context counts as connected, so the flush still runs.
            if (ObjectUtils.isNotNull(context) ? NetworkUtils.isNetworkConnected(context) : true) {
                EventReporter.EventReporterHolder.INSTANCE.flushEvents(true);
            }
            try {
                Thread.sleep(500L);
                AmazonIdUtil.init();
                EventTracker.Holder.instance.end();
            } catch (InterruptedException e) {
                // An interrupt during the sleep becomes a RuntimeException, which also skips the
                // cancel call.
                throw new RuntimeException(e);
            }
            cancel();
        }
    }
}
