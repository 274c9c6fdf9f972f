/*
 * Produces the signature attached to each reported event and owns a thread pool for debug
 * reporting. buildSignText reads fixed fields from the event JSON and joins the non-empty ones as
 * key=value pairs in a set order. It then signs the text with CryptoUtils and the shared sign key.
 * One shared instance is created when InstanceHolder is first used.
 */
package app.report;

import android.util.Log;

import component.BaseComponent;

import crypto.CryptoUtils;

import report.ErrorLogger;

import tracking.SolarEngineGlobal;

import utils.ObjectUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class SignTextBuilder extends BaseComponent {

    /**
     * Pool created in the constructor. Its threads come from a DebugReportThreadFactory that is
     * given this builder.
     */
    public final ExecutorService executor;

    public static final class InstanceHolder {

        public static final SignTextBuilder INSTANCE = new SignTextBuilder(null);
    }

    public SignTextBuilder(DebugReportThreadFactory threadFactory) {
        super();
        // The pool is fixed at 100 threads, all made by DebugReportThreadFactory.
        this.executor = Executors.newFixedThreadPool(100, new DebugReportThreadFactory(this));
    }

    /**
     * Fields go in this order: _account_id, _appkey, _distinct_id, _event_id, _event_name,
     * _session_id, _ts, _visitor_id, each followed by '&' except _visitor_id. For example, an
     * event with only _appkey k, _event_name e and _ts 5 gives "_appkey=k&_event_name=e&_ts=5&".
     * Any exception leaves sb null, so an empty string is returned instead of a signature.
     */
    public final String buildSignText(JSONObject event) {
        String appKey;
        String signText;
        StringBuilder sb = null;
        try {
            sb = new StringBuilder();
            int eventType = event.optInt("_event_type");
            String eventName = event.optString("_event_name");
            String eventId = event.optString("_event_id");
            String distinctId = event.optString("_distinct_id");
            String sessionId = event.optString("_session_id");
            String visitorId = event.optString("_visitor_id");
            String accountId = event.optString("_account_id");
            long timestamp = event.optLong("_ts");
            if (ObjectUtils.isNotEmpty(accountId)) {
                sb.append("_account_id=");
                sb.append(accountId);
                sb.append("&");
            }
            // For this one event type and name, the literal below replaces the event's own
            // _appkey.
            if (eventType == -1 && eventName.equals("sdkRCRequestCost")) {
                appKey = "YOUR_APP_KEY";
            } else {
                appKey = event.optString("_appkey");
            }
            if (ObjectUtils.isNotEmpty(appKey)) {
                sb.append("_appkey=");
                sb.append(appKey);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(distinctId)) {
                sb.append("_distinct_id=");
                sb.append(distinctId);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(eventId)) {
                sb.append("_event_id=");
                sb.append(eventId);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(eventName)) {
                sb.append("_event_name=");
                sb.append(eventName);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(sessionId)) {
                sb.append("_session_id=");
                sb.append(sessionId);
                sb.append("&");
            }
            // _ts is appended every time, as 0 when the event has none.
            sb.append("_ts=");
            sb.append(timestamp);
            sb.append("&");
            if (ObjectUtils.isNotEmpty(visitorId)) {
                sb.append("_visitor_id=");
                sb.append(visitorId);
            }
        } catch (Exception e) {
            sb = null;
            ErrorLogger.report(20005, e.toString(), null, "SolarEngineSDK.Api", "setSignText()", 0);
            if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                Log.e("SolarEngineSDK.Api", e.toString());
            }
        }
        if (ObjectUtils.isNull(sb)) {
            signText = "";
        } else {
            signText = CryptoUtils.sign(new String(sb), CryptoUtils.getSignKey());
        }
        return signText;
    }
}
