/*
 * Checks init's refusal codes and how sessions carry across restarts of the app under the global
 * singleton. Restarts are simulated by stopping an activity, moving the clock with
 * ShadowSystemClock and calling the application's onCreate again.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import device.util.PrefsStore;

// Init's refusals, and sessions across starts of the app (LApplication's own start).
@RunWith(RobolectricTestRunner.class)
public class SolarEngineGlobalTest {

    private final SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;

    @Test
    public void initRefusesWithoutPreInitAnEmptyAppIdOrAContextAndTellsItsCallback() {
        Context context = RuntimeEnvironment.getApplication();
        final List<Integer> codes = new ArrayList<>();
        InitCallback callback = new InitCallback() {
            @Override
            public void onInitResult(int code) {
                codes.add(code);
            }
        };
        ReportConfig config = new ReportConfig(new ReportConfig.Builder());
        // A null context gives 103. With the pre-init flag cleared, the next call gives 101. After
        // preInit, an empty app id gives 102. The callback gets the codes in that order, and
        // EventTracker stays disabled.
        global.init(null, "counting", null, config, callback);
        PrefsStore.putBoolean("is_pre_init", false);
        global.init(context, "counting", null, config, callback);
        SolarEngineGlobal.preInit(context, "counting");
        global.init(context, "", null, config, callback);
        assertEquals(List.of(103, 101, 102), codes);
        assertTrue(!EventTracker.Holder.instance.enabled);
    }

    @Test
    public void anExpiredSessionStartsAnewAndALiveOneContinues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        activity.pause().stop();
        // Sixty seconds in the background is past the session timeout, so the next start stores an
        // _appStart with a new 32-hex-digit session id.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60));
        app.onCreate();
        JSONObject start = StoredEvents.await("_appStart");
        assertNotNull(start);
        String session = start.getString("_session_id");
        assertTrue(session.matches("[0-9a-f]{32}"));

        // Back within the timeout: the stored end event's session goes on, with no new start.
        Thread.sleep(1500);
        Robolectric.buildActivity(Activity.class).create().start().stop();
        // Five seconds is within the timeout. The loop then waits up to 10 s for the background
        // start to restore the earlier session.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        app.onCreate();
        long end = System.currentTimeMillis() + 10000;
        while (!session.equals(global.sessionId) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(session, global.sessionId);
        // The _appStart that is found still carries the first session.
        assertEquals(session, StoredEvents.await("_appStart").getString("_session_id"));
    }

}
