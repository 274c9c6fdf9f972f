/*
 * Checks the SDK's own record log. A bad JS bridge call makes the SDK record code 20010, which is
 * stored in se_record_log, signed, and uploaded to the receiverUrl from the fetched settings.
 * After a good reply the row is removed. After non-JSON replies it is retried, then kept with
 * state 3. startWithReceiver puts the settings in force, and awaitStored reads the table directly.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import collector.CollectorServer;
import sdk.db.SeDbManager;
import tracking.SolarEngineGlobal;
import tracking.TestCollector;

// The SDK's own records are stored in se_record_log and uploaded to the address the settings give.
@RunWith(RobolectricTestRunner.class)
public class RecordLogTest {

    @Test
    public void aRecordIsStoredUploadedToTheSettingsReceiverAndRemovedAfterTheReply() throws Exception {
        // The $URL placeholder is replaced by the collector's own address, so the records go back
        // to the collector.
        CollectorServer collector = startWithReceiver("$URL");
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        // Each step waits for what it needs, up to 60 s of its own.
        // A page asks the JS bridge with a wrong scheme: the SDK records code 20010.
        global.jsAppInterface.getSEAppData("https://page.invalid/");
        JSONObject record = null;
        long end = System.currentTimeMillis() + 60000;
        while (record == null && System.currentTimeMillis() < end) {
            // Every record the collector has received is scanned on each pass, since other records
            // can arrive too. The record kept is the last one carrying the message.
            for (JSONObject received : collector.records) {
                if ("scheme is illegal".equals(received.getJSONObject("properties").optString("msg"))) {
                    record = received;
                }
            }
            Thread.sleep(100);
        }
        assertNotNull(record);
        assertEquals(20010, record.getJSONObject("properties").getInt("code"));
        assertFalse(record.getJSONObject("properties").getString("_si").isEmpty());
        // The pattern "%" matches any state, so this waits until every such record has been
        // deleted.
        assertEquals(0, awaitStored(0, "%"));
        collector.stop();
    }

    @Test
    public void aRecordWhoseReplyIsNotJsonStaysStoredAfterItsRetries() throws Exception {
        List<String> uploads = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is then written into the receiver
        // address.
        HttpServer garbled = TestCollector.garbled(0, uploads);
        CollectorServer collector = startWithReceiver("http://127.0.0.1:" + garbled.getAddress().getPort() + "/");
        SolarEngineGlobal.InstanceHolder.instance.jsAppInterface.getSEAppData("https://page.invalid/");
        // Tried three times, then kept and marked failed (state 3).
        assertEquals(1, awaitStored(1, "3"));
        // At least one try must have reached the garbled server. So the kept row comes from its
        // replies, not from an address that could not be reached.
        assertFalse(uploads.isEmpty());
        garbled.stop(0);
        collector.stop();
    }

    // Starts the collector, whose settings send record logs to the receiver in persist mode 1, and
    // restarts the app, then waits until those settings are in force (up to 60 s). The settings of
    // a test that ran before stay in the SDK, so the wait is for this receiver.
    private static CollectorServer startWithReceiver(String receiverUrl) throws Exception {
        // The settings JSON is built by concatenation, so the receiver URL must contain no quote.
        CollectorServer collector = TestCollector.start("{\"receiverUrl\": \"" + receiverUrl + "\", \"persistMode\": 1}");
        // This is the receiverUrl expected once the settings apply. A URL without the placeholder
        // passes through unchanged.
        String receiver = receiverUrl.replace("$URL", "http://127.0.0.1:" + collector.port() + "/");
        // Calling onCreate again reruns the start, which fetches the settings from the running
        // collector.
        RuntimeEnvironment.getApplication().onCreate();
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        long end = System.currentTimeMillis() + 60000;
        while (!receiver.equals(global.getRemoteConfig().receiverUrl) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(receiver, global.getRemoteConfig().receiverUrl);
        assertEquals(1, global.getRemoteConfig().persistMode);
        return collector;
    }

    // Waits up to 60 s for that many stored records of the wrong scheme whose state is like the pattern.
    private static int awaitStored(int expected, String state) throws Exception {
        // Starting at -1 makes the loop query at least once for any expected count of zero or
        // more. On timeout, the last count read is returned for the caller to assert on.
        int stored = -1;
        long end = System.currentTimeMillis() + 60000;
        while (stored != expected && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            try (Cursor cursor = SeDbManager.Holder.INSTANCE.dbHelper.getReadableDatabase().rawQuery(
                    "select count(*) from se_record_log where eventData like ? and state like ?", new String[]{"%scheme is illegal%", state})) {
                cursor.moveToFirst();
                stored = cursor.getInt(0);
            }
        }
        return stored;
    }
}
