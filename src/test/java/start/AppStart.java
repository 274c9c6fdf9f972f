package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import sdk.db.SeDbManager;

// The app's start under Robolectric (not part of the test run): boots the manifest's Application,
// launches the launcher activity and prints what the app logged and the analytics events it stored.
// Then the app goes to the background, and after the session timeout it starts again.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        ShadowLooper.idleMainLooper();
        printStoredEvents("first start", 1);
        controller.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        System.out.println("-- 60 s later the app starts again");
        ((Application) context).onCreate();
        printStoredEvents("later start", 2);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
        }
    }

    // Waits (up to 20 s) for the SDK's background start-up to store the expected number of events,
    // then prints each stored event: name, session and upload state.
    private static void printStoredEvents(String when, int expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (SeDbManager.Holder.INSTANCE.countEvents() < expected && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        System.out.println("-- analytics events stored after the " + when + ":");
        try (Cursor cursor = SeDbManager.Holder.INSTANCE.dbHelper.getReadableDatabase()
                .rawQuery("select trackEventName, state, eventData from se_track_event order by ts", null)) {
            while (cursor.moveToNext()) {
                org.json.JSONObject data = new org.json.JSONObject(cursor.getString(2));
                System.out.println(cursor.getString(0) + " session=" + data.optString("_session_id")
                        + " state=" + cursor.getInt(1));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
