/*
 * Sends one stored event to the debug report endpoint when run on a thread. run parses the
 * record's eventData and adds a signature from SignTextBuilder as properties._si, plus a
 * send_event_duration in custom_properties. It writes the updated JSON back into the record, then
 * posts it as a one-element JSON array with a DebugReportCallback built on the same builder.
 */
package app.report;

import android.util.Log;

import callback.DebugReportCallback;

import sdk.db.EventRecord;

import network.NetworkManager;
import network.Request;

import tracking.SolarEngineGlobal;

import utils.ObjectUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportRunnable implements Runnable {

    public final SignTextBuilder signTextBuilder;

    /**
     * Its eventData string is overwritten in run with the signed and timed JSON.
     */
    public final EventRecord event;

    public ReportRunnable(SignTextBuilder signTextBuilder, EventRecord eventRecord) {
        this.signTextBuilder = signTextBuilder;
        this.event = eventRecord;
    }

    @Override
    public final void run() {
        SignTextBuilder builder = this.signTextBuilder;
        EventRecord record = this.event;
        if (ObjectUtils.isNull(record)) {
            return;
        }
        EventRecord pendingRecord = ObjectUtils.isNull(record) ? null : record;
        if (!ObjectUtils.isNull(pendingRecord)) {
            try {
                JSONObject eventJson = new JSONObject(pendingRecord.eventData);
                String signText = builder.buildSignText(eventJson);
                // A missing _ts reads as 0, which makes send_event_duration the whole current
                // epoch time in milliseconds.
                long timestamp = eventJson.optLong("_ts");
                JSONObject propertiesObj = eventJson.optJSONObject("properties");
                // _si is added only when the event already has a properties object; none is
                // created for it.
                if (ObjectUtils.isNotEmpty(signText) && ObjectUtils.isNotNull(propertiesObj)) {
                    propertiesObj.put("_si", signText);
                }
                // custom_properties is created when absent, so the duration is recorded either
                // way.
                JSONObject customProperties = eventJson.optJSONObject("custom_properties");
                if (ObjectUtils.isNotNull(customProperties)) {
                    customProperties.put("send_event_duration", System.currentTimeMillis() - timestamp);
                } else {
                    JSONObject newCustomProperties = new JSONObject();
                    newCustomProperties.put("send_event_duration", System.currentTimeMillis() - timestamp);
                    eventJson.put("custom_properties", newCustomProperties);
                }
                pendingRecord.eventData = eventJson.toString();
            } catch (JSONException e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError(e);
            }
        }
        if (ObjectUtils.isNull(pendingRecord)) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        try {
            // If eventData does not parse, the array stays empty and the length check below ends
            // run without sending.
            jsonArray.put(new JSONObject(pendingRecord.eventData));
        } catch (JSONException e2) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError(e2);
        }
        String reportMessage = "report debugModel data:" + jsonArray;
        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
            Log.e("SolarEngineSDK.Api", reportMessage);
        }
        if (jsonArray.length() <= 0) {
            if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                Log.e("SolarEngineSDK.Api", "request body length must be > 0");
                return;
            }
            return;
        }
        String url = ObjectUtils.getDebugReportUrl();
        int timeout = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig().debugReportTimeout;
        Request request = new Request();
        request.url = url;
        // Seconds from the remote config, or 60 s when the value is not positive.
        request.setTimeout(timeout > 0 ? timeout * 1000 : 60000);
        request.post(jsonArray.toString().replaceAll("\n", ""));
        NetworkManager.getInstance().sendRequest(request, new DebugReportCallback(builder));
    }
}
