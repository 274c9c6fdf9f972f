// Stand-in for the Kwai ad SDK's logger: writes to android.util.Log.
package com.kwai.network.core;

import android.util.Log;

public final class SdkLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
