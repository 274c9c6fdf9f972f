// Stand-in for the Facebook SDK (not rebuilt): its device check, true on an emulator's build.
package env;

import android.os.Build;

public final class DeviceChecks {
    public static boolean isEnabled() {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu");
    }
}
