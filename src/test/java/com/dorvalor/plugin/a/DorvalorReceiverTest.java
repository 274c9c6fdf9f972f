/*
 * Robolectric tests that drive the plugin's ad-event receiver through local broadcasts and record
 * what reaches the DorvalorInfoListener installed in DorvalorConfig. Each result lands in heard
 * with a "show:" or "click:" prefix, so one list captures both the kind of callback and its
 * payload. Most sends idle the main looper so delivery finishes before the asserts. The server
 * test polls instead, because its results arrive later.
 */
package com.dorvalor.plugin.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dorvalor.plugin.a.b.LocalBroadcastHelper;
import com.dorvalor.plugin.api.DorvalorConfig;
import com.dorvalor.plugin.api.DorvalorInfoListener;
import com.dorvalor.plugin.server.AdInfoServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

// The app registers the plugin's receiver at start; broadcasts go through LocalBroadcastHelper.
@RunWith(RobolectricTestRunner.class)
public class DorvalorReceiverTest {

    private static final String ACTION = "com.dorvalor.plugin.action.AD_EVENT";
    /**
     * Written by listener callbacks while the test thread polls its size in the server test, so a
     * copy-on-write list keeps those reads and writes apart.
     */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void listen() {
        app = RuntimeEnvironment.getApplication();
        // The listener is installed again before every test so that each test records only its own
        // events into this instance's list.
        DorvalorConfig.setDorvalorInfoListener(new DorvalorInfoListener() {
            @Override
            public void dorvalorInfoOnShow(String info) {
                heard.add("show:" + info);
            }

            @Override
            public void dorvalorInfoOnClick(String info) {
                heard.add("click:" + info);
            }
        });
    }

    /**
     * Every event carries the same app_id, placement and extra_info "ex". A null adxInfo or unitId
     * leaves that extra out entirely, which selects the receiver's path for an absent value.
     */
    private static Intent event(String action, int type, String adxInfo, String unitId) {
        Intent intent = new Intent(action).putExtra("type", type).putExtra("app_id", "app1")
                .putExtra("placement", "p1").putExtra("extra_info", "ex");
        if (adxInfo != null) intent.putExtra("adx_extra_info", adxInfo);
        if (unitId != null) intent.putExtra("unit_id", unitId);
        return intent;
    }

    private void send(String action, int type, String adxInfo, String unitId) {
        LocalBroadcastHelper.getInstance(app).sendBroadcast(event(action, type, adxInfo, unitId));
        // Idling the main looper delivers the queued local broadcast now, so the assertions see
        // its effect without waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adxInfoGoesToTheListenerOnceAsShowForType4ElseClick() {
        send(ACTION, 4, "{\"a\":1}", null);
        send(ACTION, 2, "{\"b\":2}", null);
        // A different action does not match, so this send must add nothing; only the first two
        // sends appear in the expected list.
        send("other.action", 4, "{\"c\":3}", null);
        assertEquals(List.of("show:{\"a\":1}", "click:{\"b\":2}"), heard);
    }

    @Test
    public void withoutAdxInfoTheAdInfoIsFetchedFromTheServerAndPosted() throws Exception {
        // The shipped config's server_url names the port.
        AdInfoServer server = new AdInfoServer(8765);
        try {
            send(ACTION, 1, null, "u1");
            send(ACTION, 4, null, null);
            // Polls for up to ten seconds until both results have arrived, checking every 20 ms,
            // then stops the server in all cases.
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
            while (heard.size() < 2 && System.nanoTime() < end) Thread.sleep(20);
        } finally {
            server.stop();
        }
        assertEquals(2, heard.size());
        // Type 1 with a unit id yields a click whose JSON echoes extra_info "ex" as info_string,
        // with info_result true and an ad_title field.
        assertTrue(heard.get(0), heard.get(0).startsWith("click:{\"info_string\":\"ex\",\"info_result\":true,\"ad_title\":\"\""));
        // Type 4 with no unit id yields a show whose info_result is false.
        assertEquals("show:{\"info_string\":\"ex\",\"info_result\":false}", heard.get(1));
    }

    @Test
    public void withoutANetworkEventsAreDropped() {
        // With no active network, calling onReceive directly on a fresh receiver must drop the
        // event, so the listener hears nothing.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        new DorvalorReceiver().onReceive(app, event(ACTION, 4, "{\"a\":1}", null));
        assertEquals(List.of(), heard);
    }
}
