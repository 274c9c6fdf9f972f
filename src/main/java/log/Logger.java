/*
 * Writes errors to android.util.Log.e only while enabled is true. The many one-argument methods
 * all go through logException, which uses the class's fixed tag and the throwable's string form as
 * the message, while the three-argument ones pass the caller's own tag and message.
 */
package log;

import android.util.Log;

/**
 * The SDK's debug log. One flag turns it on; every call writes the failure to Logcat when on.
 */
public final class Logger {

    private static final String TAG = "SolarEngineSDK";

    /**
     * Public and mutable; each call reads it at that moment, so changing it affects later calls.
     */
    public boolean enabled;

    public Logger(boolean enabled) {
        this.enabled = enabled;
    }

    public void logError(String tag, String message, Throwable throwable) {
        if (enabled) {
            Log.e(tag, message, throwable);
        }
    }

    public void logException(Throwable throwable) {
        // String.valueOf turns a null throwable into the text "null" instead of throwing.
        logError(TAG, String.valueOf(throwable), throwable);
    }

    public void reportError(String tag, String message, Throwable throwable) {
        logError(tag, message, throwable);
    }

    public void logError(Throwable throwable) {
        logException(throwable);
    }

    public void logThrowable(Throwable throwable) {
        logException(throwable);
    }

    public void log(Throwable throwable) {
        logException(throwable);
    }

    public void error(Throwable throwable) {
        logException(throwable);
    }

    public void handle(Throwable throwable) {
        logException(throwable);
    }

    public void reportError(Throwable throwable) {
        logException(throwable);
    }

    public void reportException(Throwable throwable) {
        logException(throwable);
    }
}
