/*
 * Drives the SDK's app-end path directly. An ExitTimer is built over the global
 * AppLifecycleTracker and counted down by running AppEndTimerTask by hand, then the stored _appEnd
 * is read with StoredEvents.await. The second test stages a saved app end and an exit time on the
 * handler's thread, then has the handler process message 1001 so that the saved end is sent.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Handler;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import sdk.oaid.PreferenceCache;

// Once the exit countdown runs out, the session ends with an _appEnd event and its duration.
@RunWith(RobolectricTestRunner.class)
public class AppEndTest {

    @Test
    public void exitCountdownEndsTheSessionWithItsDuration() throws Exception {
        AppLifecycleTracker lifecycle = SolarEngineGlobal.InstanceHolder.instance.activityCallbacks;
        // A nonzero count makes its reset to 0 show that the end really ran.
        lifecycle.resumedCount = 5;
        AppLifecycleTracker.ExitTimer exitTimer = new AppLifecycleTracker.ExitTimer(new WeakReference<>(lifecycle));
        // With one second left, the first run only counts down, leaving resumedCount at 5. The
        // second run ends the session.
        exitTimer.remainingSeconds = 1;
        AppEndTimerTask task = new AppEndTimerTask(exitTimer);
        task.run();
        assertEquals(5, lifecycle.resumedCount);
        task.run();
        JSONObject end = StoredEvents.await("_appEnd");
        assertNotNull(end);
        assertEquals(5000, end.getJSONObject("properties").getLong("_duration"));
        // Ending the session clears both the resumed count and the last pause time.
        assertEquals(0, lifecycle.resumedCount);
        assertEquals(0L, lifecycle.lastPauseTime);
    }

    @Test
    public void anEndStoredBeforeARebootIsSentAtTheNextStart() throws Exception {
        // The exit time was read from the clock before the reboot, so it is later than now. The
        // start posts a 1001 of its own, so both writes and the check run in one step on the
        // handler's thread, where no other app-end message can come between them.
        PreferenceCache cache = PreferenceCache.InstanceHolder.instance;
        String stored = new JSONObject().put("trackEventData",
                new JSONObject().put("_event_id", "before-reboot").put("_ts", 1L)).toString();
        Handler handler = SolarEngineGlobal.InstanceHolder.instance.activityCallbacks.handler;
        handler.post(() -> {
            // An exit time one hour later than the current elapsed realtime.
            cache.store.putLong("exit_app_time", SystemClock.elapsedRealtime() + 3600000L);
            // The saved payload carries the id that the lookup below searches for.
            cache.putString("se_appEnd_data", stored);
            handler.handleMessage(handler.obtainMessage(1001));
        });
        // The app's own start may store an _appEnd of its own as well, so this one is looked up by its id.
        assertNotNull(StoredEvents.await("_appEnd", "before-reboot"));
    }
}
