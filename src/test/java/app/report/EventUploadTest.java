/*
 * Exercises the upload of stored events against a local collector. A key impression is sent at
 * once and its row is deleted after the reply. While the collector is down the row is kept with
 * state 3, and the periodic upload sends it once the collector is back on the same port. Without
 * storage space, the next event goes alone and the older rows are dropped. A non-JSON reply or a
 * failed insert leaves the install marked unsent. All steps share one tracker, database and
 * preferences, so their order matters.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import collector.CollectorServer;
import device.util.PrefsStore;
import sdk.db.EventRecord;
import sdk.db.SeDbManager;
import tracking.EventTracker;
import tracking.SolarEngineGlobal;
import tracking.StoredEvents;
import tracking.TestCollector;

// Uploads of stored events to the collector stand-in.
@RunWith(RobolectricTestRunner.class)
public class EventUploadTest {

    /**
     * The app's own singleton, so the events go through the same upload path the app uses.
     */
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
        // The first argument is the count waited for, and 0 means the row was deleted once the
        // reply arrived.
        assertEquals(0, TestCollector.awaitCount(0, "trackEventName = ?", "_appImp"));

        // The port is kept so that the collector can come back at the address the SDK already
        // uses.
        int port = collector.port();
        collector.stop();
        tracker.trackAppImpression("admob", "max", 2, "ad-2", "app-1", 2.5, "USD", true, null);
        assertEquals(1, TestCollector.awaitCount(1, "trackEventName = ? and state = ?", "_appImp", "3"));

        // The collector is back: the periodic upload (every 30 s while connected) sends the kept row.
        collector.start(port);
        // The where-clause "1" matches every row, so this waits for the whole table to empty.
        assertEquals(0, TestCollector.awaitCount(0, "1"));
        assertEquals("ad-2", TestCollector.received(collector, "_appImp").getJSONObject("properties").getString("_ad_id"));

        // Other events wait for a flush; without storage space the next one goes alone and the
        // oldest rows are dropped. The boot's own late flush must be over first.
        TestCollector.awaitBootFlushes();
        tracker.trackCustomEvent("level_up", new JSONObject().put("level", 3));
        assertEquals(1, TestCollector.awaitCount(1, "trackEventName = ?", "level_up"));
        // After this the next event goes straight out and the stored rows are cleared, so level_up
        // is dropped without ever reaching the collector.
        SolarEngineGlobal.InstanceHolder.instance.hasStorageSpace = false;
        tracker.trackCustomEvent("level_down", null);
        assertNotNull(TestCollector.received(collector, "level_down"));
        assertEquals(0, TestCollector.awaitCount(0, "1"));
        assertNull(TestCollector.received(collector, "level_up"));
        collector.stop();
    }

    @Test
    public void aReplyThatIsNotJsonFailsTheSendAndAFailedInsertLeavesTheInstallNotStored() throws Exception {
        // The install stored at start is reused below as the payload of new records.
        JSONObject install = StoredEvents.await("_appInstall");
        assertNotNull(install);
        CollectorServer collector = TestCollector.start("{}");
        int port = collector.port();
        collector.stop();
        // In the collector's place, a server whose answer to each upload is not JSON.
        List<String> uploads = new CopyOnWriteArrayList<>();
        // Reusing the port puts the garbled server where the SDK expects the collector. The
        // uploads list gains an entry for each upload it receives.
        HttpServer garbled = TestCollector.garbled(port, uploads);
        // A key event sends the stored rows at once: they stay, marked failed, and the install counts as unsent.
        tracker.trackAppImpression("admob", "max", 2, "ad-1", "app-1", 1.5, "USD", true, null);
        assertEquals(1, TestCollector.awaitCount(1, "trackEventName = ? and state = ?", "_appImp", "3"));
        // The install row is still there and install_send stays false, since a reply that is not
        // JSON counts as a failed send.
        assertEquals(1, TestCollector.count("trackEventName = ?", "_appInstall"));
        assertFalse(PrefsStore.getBoolean("install_send", false));
        // An install sent alone fares the same.
        int before = uploads.size();
        long now = System.currentTimeMillis();
        // sendEvent sends this one record alone, outside any stored batch. Its own id keeps it
        // apart from the stored install.
        EventReporter.EventReporterHolder.INSTANCE.sendEvent(new EventRecord(install.toString(), "install-2", 0, now, now, "_appInstall", 0));
        long end = now + 20000;
        // Waits up to 20 s for this upload to arrive, then 1 s more so the reply is handled before
        // install_send is read.
        while (uploads.size() == before && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        Thread.sleep(1000);
        assertFalse(PrefsStore.getBoolean("install_send", false));
        garbled.stop(0);

        // An install row that the database does not take is not recorded as stored.
        SeDbManager.Holder.INSTANCE.dbHelper.getWritableDatabase().execSQL("drop table se_track_event");
        SeDbManager.Holder.INSTANCE.insertEvent(new EventRecord(install.toString(), "install-3", 0, now, now, "_appInstall", 0));
        // The default passed here is true, so reading false proves the failed insert wrote
        // install_insert.
        assertFalse(PrefsStore.getBoolean("install_insert", true));
        assertEquals(101, PrefsStore.getInt("install_state", 0));
    }
}
