/*
 * Timer task that flushes queued events at a fixed period while reporting is enabled and the
 * network is up. The constructor works out the period from remote config and schedules the task on
 * the given timer itself. The first run comes one period after construction, not at once.
 */
package tracking;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import app.report.EventReporter;
import device.util.NetworkUtils;
import utils.ObjectUtils;
import model.RemoteConfig;

public class PeriodicSyncTask extends TimerTask {

    public int periodMillis = 0;

    public PeriodicSyncTask(final Timer timer) {
        RemoteConfig remoteConfig = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig();
        if (ObjectUtils.isNotNull(remoteConfig)) {
            // The period is given in seconds. For example, 45 becomes 45,000 ms, and 0 or less
            // falls back to 30,000 ms.
            periodMillis = remoteConfig.reportIntervalSeconds <= 0 ? 30000 : remoteConfig.reportIntervalSeconds * 1000;
        }
        if (ObjectUtils.isNotNull(timer)) {
            timer.schedule(this, periodMillis, periodMillis);
        }
    }

    @Override
    public void run() {
        SolarEngineGlobal instance = SolarEngineGlobal.InstanceHolder.instance;
        if (!instance.config.reportingDisabled) {
            Context context = instance.context;
            // Without a context the network is taken as connected, so the flush is attempted
            // anyway.
            boolean networkConnected = ObjectUtils.isNotNull(context) ? NetworkUtils.isNetworkConnected(context) : true;
            if (networkConnected) {
                // Passes false to flushEvents on each tick.
                EventReporter.EventReporterHolder.INSTANCE.flushEvents(false);
            }
        }
    }
}
