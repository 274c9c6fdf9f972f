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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.file.Paths;
import java.time.Duration;

import collector.CollectorServer;
import sdk.db.SeDbManager;
import tracking.SolarEngineGlobal;
import tracking.TestCollector;

// The app's start under Robolectric (not part of the test run): starts the collector stand-in on
// 127.0.0.1:8760, boots the manifest's Application, launches the launcher activity and prints what
// reached the collector (it prints each batch), the analytics events the SDK still stores, and what
// the app logged. The app then starts again twice, 60 s later each time (past the session timeout),
// the second time with the collector stopped: its events stay stored until the collector is back.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static CollectorServer collector;

    @BeforeClass
    public static void startCollector() throws Exception {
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        ShadowLooper.idleMainLooper();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        await("network listener", () -> !shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        printStoredEvents("at the start: Robolectric grants the manifest's permissions only now, so the SDK was offline");
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        System.out.println("-- the network comes back");
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        await("install upload", () -> collector.events.size() > 0 && storedEvents() == 0);
        printStoredEvents("after the collector's reply");
        await("attribution", () -> logged("attribution"));

        System.out.println("-- the app goes to the background and starts again 60 s later");
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        app.onCreate();
        await("settings", () -> SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig().persistMode == 1);
        await("upload", () -> received("_appStart") && storedEvents() == 0);
        printStoredEvents("after the collector's reply");

        collector.stop();
        System.out.println("-- the collector stops; the app goes to the background and starts again 60 s later");
        Robolectric.buildActivity(launcher, launch).setup().pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        app.onCreate();
        await("failed upload", () -> TestCollector.count("state = 3") > 0);
        printStoredEvents("while the collector is down");

        collector.start(8760);
        System.out.println("-- the collector is back; the periodic upload (every 30 s) sends the kept events");
        await("periodic upload", () -> storedEvents() == 0);
        printStoredEvents("once the collector is back");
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
        for (org.json.JSONObject event : collector.events) {
            if (eventName.equals(event.optString("_event_name"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    private static int storedEvents() {
        return SeDbManager.Holder.INSTANCE.countEvents();
    }

    // Prints each stored event: name, session and upload state (0 new, 1 sending, 3 failed).
    private static void printStoredEvents(String when) throws Exception {
        System.out.println("-- analytics events stored " + when + ":");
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
