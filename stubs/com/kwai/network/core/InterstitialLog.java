// Stand-in for the Kwai ad SDK's interstitial logger: writes to android.util.Log.
package com.kwai.network.core;

import android.util.Log;

public final class InterstitialLog {

    public static void log(String trackId, String message) {
        Log.d("InterstitialAd", trackId + " " + message);
    }
}
