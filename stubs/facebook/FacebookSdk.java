// Stand-in for the Facebook SDK (not rebuilt): the application context it keeps, and its log
// switches, none of which is on.
package facebook;

import android.app.ActivityThread;
import android.content.Context;

public final class FacebookSdk {
    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return false;
    }

    public static Context getApplicationContext() {
        // Unlike the SDK, skips its initialized check.
        return ActivityThread.currentApplication();
    }
}
