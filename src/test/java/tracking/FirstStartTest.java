/*
 * Checks what the application's first start leaves behind: the stored _appInstall with its key,
 * type, library version and setup time, and a distinct id that matches in the user profile, the
 * prefs and the event. It also checks the gaid, which stays empty without Play services. A second
 * onCreate must not replace the distinct id.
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

// The app's first start (LApplication) stores _appInstall and makes the device's ids.
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    private final SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;

    @Test
    public void firstStartStoresInstallMakesTheDistinctIdOnceAndLeavesTheGaidEmptyWithoutPlayServices() throws Exception {
        // LApplication's start has run: init succeeded, and the first start stores _appInstall.
        JSONObject install = StoredEvents.await("_appInstall");
        assertNotNull(install);
        assertEquals("counting", install.getString("_appkey"));
        assertEquals(1, install.getInt("_event_type"));
        assertEquals("1.2.8.2", install.getJSONObject("properties").getString("_lib_version"));
        assertTrue(install.getJSONObject("custom_properties").has("sdk_set_up_time"));

        String distinctId = global.getUserProfile().distinctId;
        int type = global.getUserProfile().distinctIdType;
        // The id type is one of two values, depending on which id source the start used. The test
        // accepts either.
        assertTrue(type == 1001 || type == 1002);
        assertEquals(distinctId, PrefsStore.getString("distinct_id"));
        assertEquals(distinctId, install.getString("_distinct_id"));
        // The gaid stays empty, yet is_save_adid is set, marking the ad-id attempt as finished.
        assertEquals("", global.getUserProfile().gaid);
        assertTrue(PrefsStore.getBoolean("is_save_adid", false));

        RuntimeEnvironment.getApplication().onCreate();
        // The second start's background work gets one second before the id is compared.
        Thread.sleep(1000);
        assertEquals(distinctId, global.getUserProfile().distinctId);
        assertNotEquals("", distinctId);
    }
}
