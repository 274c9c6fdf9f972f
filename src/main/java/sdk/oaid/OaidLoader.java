/*
 * isOaidPluginAvailable checks by reflection whether the plugin class exists. fetchOaid is one
 * polling attempt: it reads the "oaid" value that the proxy left in PreferenceCache. On a
 * non-empty value it copies the value to the profile, sets oaidReady and releases one latch count.
 */
package sdk.oaid;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;

import device.util.ReflectUtils;
import model.UserProfile;
import tracking.SolarEngineGlobal;

/**
 * The OAID step of init. The vendor OAID plugin is optional and reached by reflection; its answer
 * arrives through OaidObserverProxy, which stores it in the preference cache.
 */
public final class OaidLoader {

    /**
     * Volatile, so a write made on the thread running fetchOaid is seen by other threads.
     */
    public static volatile boolean oaidReady;

    private OaidLoader() {
    }

    public static boolean isOaidPluginAvailable() {
        return ReflectUtils.forName("com.reyun.plugin.oaid.GetOaidManager") != null;
    }

    /**
     * One attempt: takes the OAID the plugin has delivered so far, if any, into the profile.
     */
    public static void fetchOaid(Context context, CountDownLatch latch, int attempt) {
        UserProfile profile = SolarEngineGlobal.InstanceHolder.instance.getUserProfile();
        // Recorded before the check, so the profile holds the last attempt number even when every
        // attempt found nothing.
        profile.oaidRetryTimes = attempt;
        String oaid = PreferenceCache.InstanceHolder.instance.getString("oaid", "");
        // A missing or empty value leaves the latch untouched, so a caller waiting on it keeps
        // waiting until a later attempt counts it down.
        if (!TextUtils.isEmpty(oaid)) {
            profile.oaid = oaid;
            oaidReady = true;
            latch.countDown();
        }
    }
}
