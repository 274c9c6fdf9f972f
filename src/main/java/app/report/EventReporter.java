/*
 * Sends tracked events to the report URL and keeps their database rows in step with each outcome.
 * flushEvents reads a batch from SeDbManager on the executor, sets it to state 1 and hands it to
 * sendEvents. sendEvents signs each event, stamps its send delay and posts the batch as one JSON
 * array. From the callback, it sets rows to state 2 and deletes them when the reply is accepted,
 * or sets them to state 3 through notifyFailed otherwise. sendEvent posts one record right away
 * and changes no database state. Both paths set the shared install_send and install_state
 * preferences the first time an _appInstall event is accepted, and may start an attribution
 * request then.
 */
package app.report;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import device.util.PrefsStore;

import crypto.CryptoUtils;

import utils.ObjectUtils;

import report.ErrorLogger;

import sdk.db.EventRecord;
import sdk.db.SeDbManager;

import tracking.AttributionManager;
import tracking.SolarEngineGlobal;

import network.NetworkManager;
import network.Request;
import network.Response;
import network.ResponseBody;
import network.ResponseCallback;

import component.BaseComponent;

import log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reached as a single instance through EventReporterHolder.INSTANCE, since the constructor is
 * private.
 */
public final class EventReporter extends BaseComponent {

    /**
     * Shared pool that runs each flushEvents batch. It is a fixed pool of 100 threads built with
     * EventReportThreadFactory.
     */
    public final ExecutorService executor;

    /**
     * Holder idiom: the JVM creates INSTANCE the first time this nested class is touched, so
     * construction is lazy and happens once without explicit locking.
     */
    public static final class EventReporterHolder {
        public static final EventReporter INSTANCE = new EventReporter();
    }

    private EventReporter() {
        executor = Executors.newFixedThreadPool(100, new EventReportThreadFactory(this));
    }

    /**
     * Remove sent events' records from Database
     */
    public static void removeSentEvents(EventReporter reporter, List<EventRecord> eventsInDb) {

        // Deletes the rows of the given records from se_track_event, one delete per eventId. A
        // null or empty list does nothing. All deletes run in one transaction while this thread
        // holds the SeDbManager monitor, so other code that locks the manager does not interleave
        // with the batch.
        if (ObjectUtils.isNotNull(eventsInDb) && eventsInDb.size() > 0) {
            SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
            synchronized (dbManager) {
                SQLiteDatabase database = null;
                try {
                    database = dbManager.dbHelper.getReadableDatabase();
                    // A null or closed database skips the deletes without logging an error.
                    if (!ObjectUtils.isNull(database) && database.isOpen()) {
                        database.beginTransaction();
                        Iterator<EventRecord> iterator = eventsInDb.iterator();
                        while (iterator.hasNext()) {
                            database.delete("se_track_event", "eventId = ?", new String[]{iterator.next().eventId});
                        }
                        database.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    // A throw from any single delete lands here, so setTransactionSuccessful is
                    // skipped for the whole batch, not just for the failing row.
                    ErrorLogger.log(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "removeAll()", 0);
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "remove event from db failed", e);
                } finally {
                    // closeTransaction is called even when getReadableDatabase threw and database is
                    // still null.
                    dbManager.closeTransaction(database);
                }
            }
        }
    }

    /**
     * get history events from db and sends to server
     */
    public void flushEvents(boolean onlyAppinstall) {

        // The work runs on the executor, so the caller returns at once. Inside, the lock on this
        // reporter keeps the read, the change to state 1 and the hand-off to sendEvents from
        // interleaving with another flush or with sendEvent's preparation step.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (EventReporter.this) {
                    ArrayList<EventRecord> sendEvents = new ArrayList<>();
                    List<EventRecord> installEvents;
                    List<EventRecord> eventRecords;
                    // With onlyAppinstall, the batch is whatever findInstallEvents returns.
                    // Otherwise the table is first trimmed with a limit of 100, and then
                    // findEventsByTms is asked with 100.
                    if (onlyAppinstall) {
                        SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
                        installEvents = dbManager.findInstallEvents();
                        if (installEvents.size() > 0) {
                            sendEvents.addAll(installEvents);
                        }
                    } else {
                        SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
                        dbManager.trimTrackEvents(100);

                        dbManager = SeDbManager.Holder.INSTANCE;
                        eventRecords = dbManager.findEventsByTms(100);
                        if (eventRecords.size() > 0) {
                            sendEvents.addAll(eventRecords);
                        }
                    }

                    // An empty batch sends nothing. Rows go to state 1 before sendEvents runs; its
                    // callbacks later move them to 2 and delete them, or move them to 3.
                    if (sendEvents.size() > 0) {
                        SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
                        dbManager.updateEventStates(sendEvents, 1);
                        sendEvents(sendEvents);
                    }
                }
            }
        });
    }

    /**
     * post events to analytic server
     */
    public final void sendEvents(final List<EventRecord> eventsInDb) {
        // Each record is rewritten in place: eventData gains the signature under properties._si
        // and a send_event_duration in custom_properties. If parsing or a put throws
        // JSONException, the reassignment at the end is skipped, so eventData keeps its old text,
        // and the record is still added below.
        ArrayList<EventRecord> recordArrayList = new ArrayList<>();
        for (EventRecord eventRecord : eventsInDb) {
            try {
                JSONObject jsonObject = new JSONObject(eventRecord.eventData);
                String signTxt = buildSignText(jsonObject);
                String eventName = jsonObject.optString("_event_name");
                long tms = jsonObject.optLong("_ts");
                JSONObject prpsObj = jsonObject.optJSONObject("properties");
                // _si is written only when signing produced text and the event has a properties
                // object; an event without properties goes out unsigned.
                if (ObjectUtils.isNotEmpty(signTxt) && ObjectUtils.isNotNull(prpsObj)) {
                    prpsObj.put("_si", signTxt);
                    // _appImp events also log a summary of event id, currency type and ad eCPM
                    // under code 20025. A missing _ad_ecpm reads as NaN, which JSONObject.put
                    // rejects, so that summary is silently skipped.
                    if (ObjectUtils.isNotEmpty(eventName) && eventName.equals("_appImp")) {
                        JSONObject appImpPropsObj = null;
                        if (ObjectUtils.isNotNull(jsonObject)) {
                            try {
                                String eventId = jsonObject.optString("_event_id");
                                String currencyType = prpsObj.optString("_currency_type");
                                double adEcpm = prpsObj.optDouble("_ad_ecpm");
                                JSONObject _appImpJson = new JSONObject();
                                _appImpJson.put("_event_id", eventId);
                                _appImpJson.put("_currency_type", currencyType);
                                _appImpJson.put("_ad_ecpm", adEcpm);
                                appImpPropsObj  = _appImpJson;
                            } catch (Exception ignored) {
                                // a failed ad summary only skips its monitor record
                            }
                        }
                        if (ObjectUtils.isNotNull(appImpPropsObj)) {
                            ErrorLogger.log(20025, appImpPropsObj.toString(), null, "SolarEngineSDK.Api", "setSignText()", 0);
                        }
                    }
                }
                // send_event_duration is the current time minus _ts: an event with _ts 1000 sent
                // at 1500 gets 500. A missing _ts reads as 0, so the value becomes the whole
                // current epoch time in milliseconds.
                JSONObject customPropertiesObj = jsonObject.optJSONObject("custom_properties");
                if (ObjectUtils.isNotNull(customPropertiesObj)) {
                    customPropertiesObj.put("send_event_duration", System.currentTimeMillis() - tms);
                }else{
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("send_event_duration", System.currentTimeMillis() - tms);
                    jsonObject.put("custom_properties",jsonObject1);
                }
                eventRecord.eventData = jsonObject.toString();
            } catch (JSONException e) {
                ErrorLogger.log(20001, e.toString(), null, "SolarEngineSDK.Api", "setSignText()", 0);
            }
            recordArrayList.add(eventRecord);
        }
        JSONArray backBody = new JSONArray();
        // The body is rebuilt from each record's eventData. A record that does not parse is left
        // out of the array but stays in eventsInDb, so its row gets the same outcome as the rest
        // of the batch.
        for (int i = 0; i < recordArrayList.size(); i++) {
            try {
                if (ObjectUtils.isNotNull(recordArrayList.get(i))) {
                    JSONObject obj = new JSONObject(recordArrayList.get(i).eventData);
                    backBody.put(obj);
                }
            } catch (JSONException e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            }
        }

        SolarEngineGlobal manager = SolarEngineGlobal.InstanceHolder.instance;
        Logger logger = manager.getEventSender();
        // The full request body is logged at error level whenever the logger is enabled.
        String reportLog = "report data:" + backBody;
        if (logger.enabled) {
            Log.e("SolarEngineSDK.Api", reportLog);
        }
        // If no record made it into the body, the method returns here with no request and no
        // callback, and the rows stay in state 1.
        if (backBody.length() <= 0) {
            if (manager.getEventSender().enabled) {
                Log.e("SolarEngineSDK.Api", "request body length must be > 0");
            }
            return;
        }
        final String url = ObjectUtils.getReportUrl();
        // The timeout comes from the remote config when it is positive, else 60, and is multiplied
        // by 1000 for setTimeout; a config value of 30 gives 30000.
        int remoteConfigTimeout = 60;
        int t = manager.getRemoteConfig().timeout;
        if (t > 0) {
            remoteConfigTimeout = t;
        }
        Request request = new Request();
        request.url = url;
        request.setTimeout(remoteConfigTimeout * 1000);
        // Newlines are stripped from the serialized array before it becomes the POST body.
        request.post(backBody.toString().replaceAll("\n", ""));
        // The returned flag is kept so that the offline case can be handled after this call.
        boolean queued = NetworkManager.getInstance().sendRequest(request, new ResponseCallback() {
            @Override
            public void onSuccess(Request request, Response response) {
                // Each rejection path below records an install failure, moves the batch to state 3
                // through notifyFailed and logs the reason when the logger is enabled.
                if (ObjectUtils.isNull(response)) {
                    recordInstallFailure(eventsInDb, 20003, "http response is null");
                    notifyFailed(EventReporter.this, eventsInDb, "http response is null");
                    if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                        Log.e("SolarEngineSDK.Api", "http response is null");
                    }
                    return;
                }
                try {
                    ResponseBody data = response.data;
                    if (ObjectUtils.isNull(data)) {
                        recordInstallFailure(eventsInDb, 20007, "response body is null");
                        EventReporter.notifyFailed(EventReporter.this, eventsInDb, "response body is null");
                        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.Api", "response body is null");
                        }
                        return;
                    }
                    String bodyResult = data.getStringValue();
                    SolarEngineGlobal responseManager = SolarEngineGlobal.InstanceHolder.instance;
                    Logger responseLogger = responseManager.getEventSender();
                    String responseLog = "event report response : " + bodyResult;
                    if (responseLogger.enabled) {
                        Log.d("SolarEngineSDK.Api", responseLog);
                    }
                    if (TextUtils.isEmpty(bodyResult)) {
                        recordInstallFailure(eventsInDb, 20007, "body result is empty");
                        notifyFailed(EventReporter.this, eventsInDb, "body result is empty");
                        if (responseManager.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.Api", "body result is empty");
                        }
                        return;
                    }
                    // A reply counts as accepted only if it parses as a JSON object that has a
                    // status key; the value of that key is not checked. Text that is not JSON
                    // throws and goes to the catch below.
                    if (new JSONObject(bodyResult).has("status")) {

                    } else {
                        recordInstallFailure(eventsInDb, 20007, "data object no status");
                        notifyFailed(EventReporter.this, eventsInDb, "data object no status");
                        if (responseManager.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.Api", "data object no status");
                        }
                        return;
                    }
                } catch (Exception cause) {
                    // A throw while reading the reply sets state 3 directly instead of through
                    // notifyFailed, after recording an install failure and logging code 20003 with
                    // the exception text.
                    recordInstallFailure(eventsInDb, 20007, cause.toString());
                    ErrorLogger.log(20003, cause.toString(), null, "SolarEngineSDK.Api", "response body deal()", 0);
                    SeDbManager.Holder.INSTANCE.updateEventStates(eventsInDb, 3);
                    return;
                }
                try {
                    // On acceptance, the first _appInstall record sets install_send and
                    // install_state 202. Because install_send is read again for each record, a
                    // second install record in the same batch changes nothing.
                    for (EventRecord er : eventsInDb) {
                        if (!ObjectUtils.isNull(er)) {
                            boolean install_send = PrefsStore.getBoolean("install_send", false);
                            if (er.trackEventName.equals("_appInstall") && !install_send) {
                                PrefsStore.putBoolean("install_send", true);//已发送AppInstall
                                PrefsStore.putInt("install_state", 202);

                                // Attribution is requested, and the time of that first request
                                // stored, only when no attribution result is cached yet.
                                String attrCacheStr = PrefsStore.getStringCached("attribution_cache", "");
                                if (TextUtils.isEmpty(attrCacheStr)) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    PrefsStore.putLong("first_request_attr_time", currentTimeMillis);//发送完Appinstall后记录当前时间
                                    AttributionManager.InstanceHolder.INSTANCE.requestAttribution();
                                }
                                ErrorLogger.logRecord(20006, "appinstall_send_success", er, "SolarEngineSDK.Api", "sendReport()");
                            }
                        }
                    }
                    if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                        Log.d("SolarEngineSDK.Api", "event report success!");
                    }
                    // Rows move to state 2 before they are deleted, so a delete that fails leaves
                    // them marked 2 rather than 1.
                    if (ObjectUtils.isNotNull(eventsInDb) && eventsInDb.size() > 0) {
                        SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
                        dbManager.updateEventStates(eventsInDb, 2);
                    }
                    removeSentEvents(EventReporter.this, eventsInDb);
                } catch (Exception e) {
                    // An exception after acceptance records an install failure and logs it, but
                    // does not set state 3, so rows keep whatever state they had reached.
                    recordInstallFailure(eventsInDb, 20007, e.toString());
                    ErrorLogger.log(20005, e.toString(), null, "SolarEngineSDK.Api", "response deal cause exception", 0);
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                }
            }

            @Override
            public void onFailure(Request request, Response response) {
                // On transport failure, the text from Response.messageOf goes both to notifyFailed
                // and to the log.
                notifyFailed(EventReporter.this, eventsInDb, Response.messageOf(response));
                Logger failureLogger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
                String message = Response.messageOf(response);
                if (failureLogger.enabled) {
                    Log.e("SolarEngineSDK.Api", message);
                }
            }
        });
        // Offline, no request goes out and no callback comes: the rows fail now, so that a later
        // flush sends them again.
        if (!queued) {
            notifyFailed(this, eventsInDb, "network is not available");
        }
    }

    public final void recordInstallFailure(List<EventRecord> recordList, int code, String message) {
        // Nothing happens for a null or empty list, or once install_send is true, so a later
        // failure cannot undo a recorded install success. Otherwise each _appInstall record sets
        // install_state 102, keeps install_send false and is logged with the given code and
        // message; other events are ignored.
        if (ObjectUtils.isNotNull(recordList) && recordList.size() > 0) {
            boolean install_send = PrefsStore.getBoolean("install_send", false);//是否已发送appinstall
            if (install_send) {
                return;
            }
            for (EventRecord er : recordList) {
                if (er.trackEventName.equals("_appInstall")) {
                    PrefsStore.putBoolean("install_send", false);//设置 install_send false
                    PrefsStore.putInt("install_state", 102);
                    ErrorLogger.logRecord(code, message, er, "SolarEngineSDK.Api", "sendInstallFailedRecord()");
                }
            }
        }
    }

    /**
     * @param eventRecords records whose failed send is recorded and whose state is set to 3
     */
    public static void notifyFailed(EventReporter target, List<EventRecord> eventRecords, String message) {
        // Any exception from the preference or database calls is caught and logged, so a failure
        // callback never throws out of here.
        try {
            target.recordInstallFailure(eventRecords, 20007, message);
            ErrorLogger.log(20003, message, null, "SolarEngineSDK.Api", "onFailed()", 0);
            SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
            dbManager.updateEventStates(eventRecords, 3);
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
    }


    public void sendEvent(EventRecord eventRecord) {
        // Sends one record at once, outside the executor and without touching database rows. Only
        // prepareEvent and the body build run under the reporter lock; the request itself goes out
        // after the lock is released.
        if (ObjectUtils.isNull(eventRecord)) {
            return;
        }
        JSONArray backBody;
        synchronized (EventReporter.this) {
            EventRecord eventRecord1 = prepareEvent(eventRecord);
            if (ObjectUtils.isNull(eventRecord1)) {
                return;
            }
            backBody = new JSONArray();
            // If eventData does not parse, the array stays empty and the length check below
            // returns before any request is made.
            try {
                JSONObject obj = new JSONObject(eventRecord1.eventData);
                backBody.put(obj);
            } catch (JSONException e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            }
        }
        SolarEngineGlobal manager = SolarEngineGlobal.InstanceHolder.instance;
        Logger logger = manager.getEventSender();
        String reportLog = "report data:" + backBody;
        if (logger.enabled) {
            Log.e("SolarEngineSDK.Api", reportLog);
        }
        if (backBody.length() <= 0) {
            if (manager.getEventSender().enabled) {
                Log.e("SolarEngineSDK.Api", "request body length must be > 0");
            }
            return;
        }
        final String url = ObjectUtils.getReportUrl();
        int timeout = 60;
        int t = manager.getRemoteConfig().timeout;
        if (t > 0) {
            timeout = t;
        }
        Request request = new Request();
        request.url = url;
        request.setTimeout(timeout * 1000);
        request.post(backBody.toString().replaceAll("\n", ""));
        // The queued result is not checked here. Rejected replies and failures in both callbacks
        // are only logged, with no install-failure record and no state change.
        NetworkManager.getInstance().sendRequest(request, new ResponseCallback() {
            @Override
            public void onSuccess(Request request, Response response) {
                if (ObjectUtils.isNull(response)) {
                    if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                        Log.e("SolarEngineSDK.Api", "http response is null");
                    }
                    return;
                }
                try {
                    ResponseBody data = response.data;
                    if (ObjectUtils.isNull(data)) {
                        if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.Api", "response body is null");
                        }
                        return;
                    }
                    String bodyResult = data.getStringValue();
                    SolarEngineGlobal responseManager = SolarEngineGlobal.InstanceHolder.instance;
                    Logger responseLogger = responseManager.getEventSender();
                    String responseLog = "event report response : " + bodyResult;
                    if (responseLogger.enabled) {
                        Log.d("SolarEngineSDK.Api", responseLog);
                    }
                    if (TextUtils.isEmpty(bodyResult)) {
                        if (responseManager.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.Api", "body result is empty");
                        }
                        return;
                    }
                    if (new JSONObject(bodyResult).has("status")) {

                    } else {
                        if (responseManager.getEventSender().enabled) {
                            Log.e("SolarEngineSDK.Api", "data object no status");
                        }
                        return;
                    }
                } catch (Exception cause) {
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(cause);
                    return;
                }
                try {
                    String eventName = eventRecord.trackEventName;
                    boolean install_send = PrefsStore.getBoolean("install_send", false);
                    // The install handling matches the batch path: the first accepted _appInstall
                    // sets install_send and state 202, and starts attribution when nothing is
                    // cached.
                    if (eventName.equals("_appInstall") && !install_send) {
                        PrefsStore.putBoolean("install_send", true);//已发送AppInstall
                        PrefsStore.putInt("install_state", 202);

                        String attrCacheStr = PrefsStore.getStringCached("attribution_cache", "");
                        if (TextUtils.isEmpty(attrCacheStr)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            PrefsStore.putLong("first_request_attr_time", currentTimeMillis);//发送完Appinstall后记录当前时间
                            AttributionManager.InstanceHolder.INSTANCE.requestAttribution();
                        }
                        ErrorLogger.logRecord(20006, "appinstall_send_success", eventRecord, "SolarEngineSDK.Api", "sendReport()");
                    }
                    if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                        Log.d("SolarEngineSDK.Api", "event report success!");
                    }
                } catch (Exception e) {
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
                }
            }

            @Override
            public void onFailure(Request request, Response response) {
                // This only logs; unlike the batch path, the record is not marked as failed
                // anywhere.
                Logger failureLogger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
                String message = Response.messageOf(response);
                if (failureLogger.enabled) {
                    Log.e("SolarEngineSDK.Api", message);
                }
            }
        });
    }

    /**
     * This is the same per-record step as the loop in sendEvents, without the _appImp summary. It
     * signs into properties._si, sets custom_properties.send_event_duration and stores the new
     * JSON back in eventData. On JSONException, the record is returned with eventData unchanged.
     */
    public final EventRecord prepareEvent(EventRecord eventRecord) {
        if (ObjectUtils.isNull(eventRecord)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(eventRecord.eventData);
            String signTxt = buildSignText(jsonObject);
            long tms = jsonObject.optLong("_ts");
            JSONObject propsObj = jsonObject.optJSONObject("properties");
            if (ObjectUtils.isNotEmpty(signTxt) && ObjectUtils.isNotNull(propsObj)) {
                propsObj.put("_si", signTxt);
            }

            JSONObject customPropertiesObj = jsonObject.optJSONObject("custom_properties");
            if (ObjectUtils.isNotNull(customPropertiesObj)) {
                customPropertiesObj.put("send_event_duration", System.currentTimeMillis() - tms);
            } else {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("send_event_duration", System.currentTimeMillis() - tms);
                jsonObject.put("custom_properties", jsonObject1);
            }

            eventRecord.eventData = jsonObject.toString();
        } catch (JSONException e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
        return eventRecord;
    }

    /**
     * Builds key=value text from the event's top-level fields and returns its signature from
     * CryptoUtils.sign, using the key from CryptoUtils.getSignKey. A throw while building yields
     * an empty string, which callers treat as having no signature.
     */
    public final String buildSignText(JSONObject obj) {
        StringBuilder sb;
        try {
            // Keys are appended in a fixed alphabetical order and empty ones are skipped, but _ts
            // is always present. For example, empty account and session, appkey "k", distinct "d",
            // event id "e", name "n", ts 5 and visitor "v" give
            // "_appkey=k&_distinct_id=d&_event_id=e&_event_name=n&_ts=5&_visitor_id=v". Reordering
            // changes the text that gets signed.
            sb = new StringBuilder();//必须有序
            // optInt gives 0 for a missing _event_type, so the fixed-appkey branch below needs an
            // explicit -1.
            int event_type = obj.optInt("_event_type");
            String event_name = obj.optString("_event_name");
            String event_id = obj.optString("_event_id");
            String distinct_id = obj.optString("_distinct_id");
            String session_id = obj.optString("_session_id");
            String visitor_id = obj.optString("_visitor_id");
            String account_id = obj.optString("_account_id");
            long ts = obj.optLong("_ts");
            if (ObjectUtils.isNotEmpty(account_id)) {
                sb.append("_account_id=");
                sb.append(account_id);
                sb.append("&");
            }
            String appkey = "";
            // Only sdkRCRequestCost events of type -1 sign with the fixed appkey below instead of
            // the event's own _appkey.
            if (event_type == -1 && event_name.equals("sdkRCRequestCost")) {
                appkey = "PRIVATE_APPKEY_PLACEHOLDER";
            } else {
                appkey = obj.optString("_appkey");
            }
            if (ObjectUtils.isNotEmpty(appkey)) {
                sb.append("_appkey=");
                sb.append(appkey);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(distinct_id)) {
                sb.append("_distinct_id=");
                sb.append(distinct_id);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(event_id)) {
                sb.append("_event_id=");
                sb.append(event_id);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(event_name)) {
                sb.append("_event_name=");
                sb.append(event_name);
                sb.append("&");
            }
            if (ObjectUtils.isNotEmpty(session_id)) {
                sb.append("_session_id=");
                sb.append(session_id);
                sb.append("&");
            }
            // _ts is written even when absent, as 0, and is always followed by &. With an empty
            // visitor id, the text therefore ends in "_ts=5&".
            sb.append("_ts=");
            sb.append(ts);
            sb.append("&");
            if (ObjectUtils.isNotEmpty(visitor_id)) {
                sb.append("_visitor_id=");
                sb.append(visitor_id);
            }
        } catch (Exception e) {
            sb = null;
            ErrorLogger.log(20005, e.toString(), null, "SolarEngineSDK.Api", "setSignText()", 0);
            Logger logger = SolarEngineGlobal.InstanceHolder.instance.getEventSender();
            String message = e.toString();
            if (logger.enabled) {
                Log.e("SolarEngineSDK.Api", message);
            }
        }
        // sb is null only after the catch, so the empty string marks a failed build, not an event
        // with no fields.
        return ObjectUtils.isNull(sb) ? "" : CryptoUtils.sign(new String(sb), CryptoUtils.getSignKey());
    }
}
