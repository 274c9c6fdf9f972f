package device.util;

import android.content.Context;
import android.provider.Settings;

import tracking.SolarEngineGlobal;

/**
 * The device's ANDROID_ID, or "" when it cannot be read.
 */
public final class AndroidIdUtil {

    private AndroidIdUtil() {
    }

    public static String getAndroidId(Context context) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId == null ? "" : androidId;
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            return "";
        }
    }
}
