// Stand-in for the ironSource SDK's logger: each kind writes to android.util.Log under its name.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    CALLBACK;

    public void info(String message) {
        Log.i(name(), message);
    }

    public void verbose(String message) {
        Log.v(name(), message);
    }
}
