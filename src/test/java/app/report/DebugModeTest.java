/*
 * Checks debug mode under Robolectric. With debugMode set on the shared config, a custom event
 * reaches the collector at once, carrying a non-empty _si signature and its custom properties. No
 * stored row is ever counted for it.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collector.CollectorServer;
import tracking.EventTracker;
import tracking.SolarEngineGlobal;
import tracking.TestCollector;

// In debug mode each event is signed and sent alone at once, without being stored.
@RunWith(RobolectricTestRunner.class)
public class DebugModeTest {

    @Test
    public void inDebugModeAnEventGoesAloneAtOnceAndIsNotStored() throws Exception {
        CollectorServer collector = TestCollector.start("{}");
        SolarEngineGlobal.InstanceHolder.instance.config.debugMode = true;
        EventTracker.Holder.instance.trackCustomEvent("level_up", new JSONObject().put("level", 3));
        JSONObject sent = TestCollector.received(collector, "level_up");
        assertNotNull(sent);
        assertFalse(sent.getJSONObject("properties").getString("_si").isEmpty());
        assertEquals(3, sent.getJSONObject("custom_properties").getInt("level"));
        // The count is taken without waiting, right after the send was seen. No row is expected at
        // any point, so there is nothing to wait for.
        assertEquals(0, TestCollector.count("trackEventName = ?", "level_up"));
        collector.stop();
    }
}
