// Stand-in for the Kwai ad SDK's reward logger: writes to android.util.Log.
package com.kwai.network.core;

import android.util.Log;

public final class RewardLog {

    public static void log(String trackId, String message) {
        Log.d("RewardAd", trackId + " " + message);
    }
}
