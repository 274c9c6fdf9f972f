package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import collector.CollectorServer;
import tracking.EventTracker;
import tracking.SolarEngineGlobal;
import tracking.TestCollector;

// S7: uploads of stored events to the collector stand-in.
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {

    private final EventTracker tracker = EventTracker.Holder.instance;

    @Test
    public void rowsGoAfterTheReplyStayWhileTheCollectorIsDownGoWithThePeriodicUploadAndMakeRoomWithoutStorage() throws Exception {
        CollectorServer collector = TestCollector.start("{}");
        // A key event is sent at once, signed, and its row goes after the reply.
        tracker.trackAppImpression("admob", "max", 2, "ad-1", "app-1", 1.5, "USD", true, null);
        JSONObject sent = TestCollector.received(collector, "_appImp");
        assertNotNull(sent);
        assertFalse(sent.getJSONObject("properties").getString("_si").isEmpty());
        assertTrue(sent.getJSONObject("custom_properties").has("send_event_duration"));
        assertEquals(0, TestCollector.awaitCount(0, "trackEventName = ?", "_appImp"));

        int port = collector.port();
        collector.stop();
        tracker.trackAppImpression("admob", "max", 2, "ad-2", "app-1", 2.5, "USD", true, null);
        assertEquals(1, TestCollector.awaitCount(1, "trackEventName = ? and state = ?", "_appImp", "3"));

        // The collector is back: the periodic upload (every 30 s while connected) sends the kept row.
        collector.start(port);
        assertEquals(0, TestCollector.awaitCount(0, "1"));
        assertEquals("ad-2", TestCollector.received(collector, "_appImp").getJSONObject("properties").getString("_ad_id"));

        // Other events wait for a flush; without storage space the next one goes alone and the
        // oldest rows are dropped. The boot's own late flush must be over first.
        TestCollector.awaitBootFlushes();
        tracker.trackCustomEvent("level_up", new JSONObject().put("level", 3));
        assertEquals(1, TestCollector.awaitCount(1, "trackEventName = ?", "level_up"));
        SolarEngineGlobal.InstanceHolder.instance.hasStorageSpace = false;
        tracker.trackCustomEvent("level_down", null);
        assertNotNull(TestCollector.received(collector, "level_down"));
        assertEquals(0, TestCollector.awaitCount(0, "1"));
        assertNull(TestCollector.received(collector, "level_up"));
        collector.stop();
    }
}
