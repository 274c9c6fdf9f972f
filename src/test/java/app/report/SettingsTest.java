/*
 * Checks that a start fetches the collector's global settings, stores them under setting_data and
 * applies them. The timeout becomes 20 and the reporting switch turns on, and after that a custom
 * event is never stored. Polling the timeout is the sign that the fetched settings are in force.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import collector.CollectorServer;
import device.util.PrefsStore;
import model.RemoteConfig;
import tracking.EventTracker;
import tracking.SolarEngineGlobal;
import tracking.StoredEvents;
import tracking.TestCollector;

// The start fetches the global settings from the collector and they take effect.
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void theFetchedSettingsAreStoredAndAppliedAndTheirReportingSwitchStopsEvents() throws Exception {
        CollectorServer collector = TestCollector.start("{\"reportingDisabled\": true, \"timeout\": 20}");
        RuntimeEnvironment.getApplication().onCreate();
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        long end = System.currentTimeMillis() + 20000;
        while (global.getRemoteConfig().timeout != 20 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertNotNull(PrefsStore.getString("setting_data"));
        RemoteConfig settings = global.getRemoteConfig();
        assertEquals(20, settings.timeout);
        assertTrue(settings.reportingDisabled);
        EventTracker.Holder.instance.trackCustomEvent("level_up", null);
        // The wait is only 2 s, because nothing is expected. A stored level_up within that time
        // fails the test.
        assertNull(StoredEvents.await("level_up", 2000));
        collector.stop();
    }
}
