/*
 * Boots the manifest's Application and launcher activity under Robolectric against a local
 * collector, then walks the SDK from an offline start to a finished upload. Permissions are
 * granted only after launch and the network callbacks are called by hand, so the stored events can
 * be seen both before and after the upload. Each wait in await only prints on timeout, so the run
 * always reaches the end and prints whatever state it got to.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;


import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;

import collector.CollectorServer;
import sdk.db.SeDbManager;

// The app's start under Robolectric (not part of the test run): starts the collector stand-in on
// 127.0.0.1:8760, boots the manifest's Application, launches the launcher activity and prints what
// reached the collector (it prints each batch), the analytics events the SDK still stores, and what
// the app logged.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static CollectorServer collector;

    @BeforeClass
    public static void startCollector() throws Exception {
        // The collector stays up for the whole class and is stopped after the last test. Its
        // replies come from the settings file.
        collector = new CollectorServer(8760, Paths.get("stubs/collector/settings.json"));
    }

    @AfterClass
    public static void stopCollector() {
        collector.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // The launcher class comes from the manifest's launch intent, so no activity class is
        // written into the code.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        // Idling runs the startup work that the launch posted before the SDK's listener is looked
        // for.
        ShadowLooper.idleMainLooper();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The SDK must have registered a network callback first, otherwise there would be nothing
        // to call when the network comes back.
        await("network listener", () -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        printStoredEvents("at the start: Robolectric grants the manifest's permissions only now, so the SDK was offline");
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        System.out.println("-- the network comes back");
        // Calling onAvailable on every registered callback with the active network stands in for a
        // reconnect.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        System.out.println("-- the periodic upload (every 30 s while connected) sends the stored events");
        // Both conditions together mean the collector got the install event and the SDK processed
        // its reply by emptying the local store.
        await("install upload", () -> received("_appInstall") && storedEvents() == 0);
        printStoredEvents("after the collector's reply");
        await("attribution", () -> logged("attribution"));
        System.out.println("-- the app's log:");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
    }

    private interface Condition {
        boolean holds() throws Exception;
    }

    // Waits up to 45 s for the SDK's background threads.
    private static void await(String what, Condition condition) throws Exception {
        // Polls every 200 ms. On timeout it prints and returns instead of failing, so the later
        // steps still run.
        long end = System.currentTimeMillis() + 45000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                System.out.println("-- no " + what + " within 45 s");
                return;
            }
            Thread.sleep(200);
        }
    }

    private static boolean received(String eventName) {
        // collector.events holds each received event as JSON, and events are matched on
        // _event_name.
        for (org.json.JSONObject event : collector.events) {
            if (eventName.equals(event.optString("_event_name"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // This is a prefix match, so any message that begins with the text counts.
            if (item.msg.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    private static int storedEvents() {
        // The count comes from the SDK's singleton database manager.
        return SeDbManager.Holder.INSTANCE.countEvents();
    }

    // Prints each stored event: name, session and upload state (0 new, 1 sending, 3 failed).
    private static void printStoredEvents(String when) throws Exception {
        System.out.println("-- analytics events stored " + when + ":");
        // Ordering by ts prints the events in the order they were stored. Each row's eventData
        // JSON supplies the session id, and try-with-resources closes the cursor.
        try (Cursor cursor = SeDbManager.Holder.INSTANCE.dbHelper.getReadableDatabase()
                .rawQuery("select trackEventName, state, eventData from se_track_event order by ts", null)) {
            if (cursor.getCount() == 0) {
                System.out.println("none");
            }
            while (cursor.moveToNext()) {
                org.json.JSONObject data = new org.json.JSONObject(cursor.getString(2));
                System.out.println(cursor.getString(0) + " session=" + data.optString("_session_id")
                        + " state=" + cursor.getInt(1));
            }
        }
    }
}
