/*
 * Refreshes settings by calling fetchSettings on a new SettingRefresher. The manager argument is
 * not kept.
 */
package tracking;

import app.report.SettingRefresher;

public class DelayedReportTask implements Runnable {

    public DelayedReportTask(AttributionManager manager) {
    }

    @Override
    public void run() {
        SettingRefresher settingRefresher = new SettingRefresher();
        settingRefresher.fetchSettings();
    }
}
