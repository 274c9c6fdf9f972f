// Stand-in for the Kwai ad SDK's page event reporters (the ad service is not rebuilt): events are
// logged.
package com.kwai.network.core;

import android.util.Log;

import org.json.JSONObject;

public final class PageEvents {
    public static final Reporter interstitialReporter = new Reporter("interstitial");
    public static final Reporter rewardReporter = new Reporter("reward");

    public static final class Reporter {
        private final String page;

        Reporter(String page) {
            this.page = page;
        }

        public void report(String event, JSONObject params) {
            Log.i("PageEvents", page + " " + event + " " + params);
        }
    }
}
