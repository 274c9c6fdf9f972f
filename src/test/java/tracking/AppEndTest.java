package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

// S6: once the exit countdown runs out, the session ends with an _appEnd event and its duration.
@RunWith(RobolectricTestRunner.class)
public class AppEndTest {

    @Test
    public void exitCountdownEndsTheSessionWithItsDuration() throws Exception {
        AppLifecycleTracker lifecycle = SolarEngineGlobal.InstanceHolder.instance.activityCallbacks;
        lifecycle.resumedCount = 5;
        AppLifecycleTracker.ExitTimer exitTimer = new AppLifecycleTracker.ExitTimer(new WeakReference<>(lifecycle));
        exitTimer.remainingSeconds = 1;
        AppEndTimerTask task = new AppEndTimerTask(exitTimer);
        task.run();
        assertEquals(5, lifecycle.resumedCount);
        task.run();
        JSONObject end = StoredEvents.await("_appEnd");
        assertNotNull(end);
        assertEquals(5000, end.getJSONObject("properties").getLong("_duration"));
        assertEquals(0, lifecycle.resumedCount);
        assertEquals(0L, lifecycle.lastPauseTime);
    }
}
