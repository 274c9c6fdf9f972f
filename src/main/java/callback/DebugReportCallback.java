/*
 * Logs the outcome of a debug report request: a successful reply counts as received only if its
 * body parses as JSON with a status key. Logging happens only when the shared logger is enabled,
 * and parse errors are logged rather than thrown.
 */
package callback;

import android.util.Log;

import org.json.JSONObject;

import app.report.SignTextBuilder;
import network.Request;
import network.Response;
import network.ResponseCallback;
import tracking.SolarEngineGlobal;

/**
 * The answer to a debug-mode report (ReportRunnable): a reply whose body has a "status" counts as
 * received; anything else is logged as a failure.
 */
public class DebugReportCallback implements ResponseCallback {

    private static final String TAG = "SolarEngineSDK.Api";

    public final SignTextBuilder builder;

    public DebugReportCallback(SignTextBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onSuccess(Request request, Response response) {
        // Stays false for a null response, null data, a body that is not JSON, or a body without a
        // status key.
        boolean received = false;
        try {
            received = response != null && response.data != null
                    && new JSONObject(response.data.getStringValue()).has("status");
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
            Log.d(TAG, (received ? "debug report sent: " : "debug report failed: ") + Response.messageOf(response));
        }
    }

    @Override
    public void onFailure(Request request, Response response) {
        // Failures are logged at error level, but only when logging is enabled.
        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
            Log.e(TAG, "debug report failed: " + Response.messageOf(response));
        }
    }
}
