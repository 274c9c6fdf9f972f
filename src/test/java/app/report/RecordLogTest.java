package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.database.Cursor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import collector.CollectorServer;
import sdk.db.SeDbManager;
import tracking.SolarEngineGlobal;
import tracking.TestCollector;

// S10: the SDK's own records are stored in se_record_log and uploaded to the address the settings give.
@RunWith(RobolectricTestRunner.class)
public class RecordLogTest {

    @Test
    public void aRecordIsStoredUploadedToTheSettingsReceiverAndRemovedAfterTheReply() throws Exception {
        CollectorServer collector = TestCollector.start("{\"receiverUrl\": \"$URL\", \"persistMode\": 1}");
        RuntimeEnvironment.getApplication().onCreate();
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        // Each step waits for what it needs, up to 60 s of its own.
        long end = System.currentTimeMillis() + 60000;
        while (global.getRemoteConfig().persistMode != 1 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(1, global.getRemoteConfig().persistMode);
        // A page asks the JS bridge with a wrong scheme: the SDK records code 20010.
        global.dataCollector.getSEAppData("https://page.invalid/");
        JSONObject record = null;
        end = System.currentTimeMillis() + 60000;
        while (record == null && System.currentTimeMillis() < end) {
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
        int left = 1;
        end = System.currentTimeMillis() + 60000;
        while (left > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            try (Cursor cursor = SeDbManager.Holder.INSTANCE.dbHelper.getReadableDatabase().rawQuery(
                    "select count(*) from se_record_log where eventData like ?", new String[]{"%scheme is illegal%"})) {
                cursor.moveToFirst();
                left = cursor.getInt(0);
            }
        }
        assertEquals(0, left);
        collector.stop();
    }
}
