/*
 * Uploads tracked events as signed JSON batches and, when persistence mode is 1, keeps them in the
 * se_record_log table until the server accepts them. trackEvent builds an EventRecord and either
 * sends it alone (mode 0) or stores it, trims the table and sends it with older stored rows.
 * uploadRecordLogs adds a signature from buildSignatureText to each event, posts the batch and
 * handles the reply in a callback. Failures go to scheduleRetry, which resubmits an UploadTask to
 * the shared executor until the remote limit is passed. Accepted batches are marked, deleted, and
 * followed by the next stored rows.
 */
package app.report;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import device.util.EventUtils;

import crypto.CryptoUtils;

import utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.NetworkManager;
import network.Request;
import network.Response;
import network.ResponseBody;
import network.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import component.BaseComponent;
import app.tracking.event.TrackEvent;
import sdk.db.EventRecord;
import sdk.db.SeDbManager;
import tracking.SolarEngineGlobal;

public class RecordLogService extends BaseComponent {
    private static final String TAG = "SolarEngineSDK.RecordLogService";

    /**
     * 重试上传
     */
    public static void scheduleRetry(RecordLogService service, List<EventRecord> records, int retryCount) {
        // The count passed in is the attempt that just failed; it is raised first and then
        // compared with the remote limit, which falls back to 2 when unset or not positive. With
        // that default, a batch first sent with 0 is resubmitted as 1 and then 2, and the failure
        // of attempt 2 ends it: three sends in all.
        retryCount++;
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        int limit = global.getRemoteConfig().retryCount;
        int maxRetryCount = limit <= 0 ? 2 : limit;
        if (retryCount > maxRetryCount) {
            // Once the limit is passed, stored rows get state 3 and remain in the table; in mode 0
            // the batch is simply dropped.
            if (global.getRemoteConfig().persistMode == 1) {
                // 更新数据库记录状态
                SeDbManager.Holder.INSTANCE.updateRecordLogStates(records, 3);
            }
        } else {
            // The retry is queued on the executor at once, with no delay between attempts, instead
            // of running on the callback's thread.
            service.executor.submit(new UploadTask(service, records, retryCount));
        }
    }

    /**
     * Deletes the whole batch in one statement inside a transaction while holding the manager's
     * monitor. Null or empty lists do nothing, and any failure is logged, not rethrown.
     */
    public static void removeRecordLogs(RecordLogService service, List<EventRecord> records) {
        if (ObjectUtils.isNotNull(records) && records.size() > 0) {
            SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
            synchronized (dbManager) {
                SQLiteDatabase database = null;
                try {
                    database = dbManager.dbHelper.getReadableDatabase();
                    if (!ObjectUtils.isNull(database) && database.isOpen()) {
                        database.beginTransaction();
                        // 按eventId批量删除
                        StringBuilder builder = new StringBuilder("eventId IN (");
                        // Each record gets one ? placeholder so its id is passed as a bound
                        // argument; three records give eventId IN (?, ?, ?) with their three
                        // eventIds in list order.
                        String[] eventIds = new String[records.size()];
                        for (int i = 0; i < records.size(); i++) {
                            eventIds[i] = records.get(i).eventId;
                            if (i > 0) {
                                builder.append(", ");
                            }
                            builder.append("?");
                        }
                        database.delete("se_record_log", builder.append(")").toString(), eventIds);
                        // An exception from the delete skips this mark, and the finally block
                        // still hands the database, possibly null, to closeTransaction.
                        database.setTransactionSuccessful();
                    }
                } catch (Exception e) {
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender()
                            .logError("SolarEngineSDK.SeDbManager", "remove  record log from db failed", e);
                } finally {
                    dbManager.closeTransaction(database);
                }
            }
        }
    }

    /**
     * Runs retries and follow-up batches; it is a fixed pool of at most 100 threads, all made by
     * RecordLogThreadFactory.
     */
    public final ExecutorService executor;

    /**
     * Private, so the one instance is the one created by InstanceHolder.
     */
    private RecordLogService() {
        executor = Executors.newFixedThreadPool(100, new RecordLogThreadFactory(this));
    }

    /**
     * A null event is only logged, and only when the sender's logging is on; a disabled global
     * config drops the event without a log. Any exception while recording is logged and not
     * rethrown.
     */
    @Override
    public void trackEvent(TrackEvent event) {
        if (ObjectUtils.isNull(event)) {
            if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                Log.e(TAG, "trackEvent is null");
            }
            return;
        }
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        if (global.config.disabled) {
            return;
        }
        try {
            List<EventRecord> records = new ArrayList<>();
            EventRecord eventRecord = new EventRecord(event.eventData.toString(), event.uuid,
                    isNetworkConnected() ? 0 : 3, System.currentTimeMillis(), event.trackTime,
                    event.trackEventType.eventName, 101);
            // Mode 0 does no database work, so a failed batch exists only in its retry tasks and
            // is gone once they run out.
            if (global.getRemoteConfig().persistMode == 0) {
                records.add(eventRecord);
                uploadRecordLogs(records, 0);
            } else {
                SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
                // 数据库保存日志记录
                dbManager.insertRecordLog(eventRecord);
                // 清理多余保存的日志（日志记录最多保存100条记录）
                dbManager.trimRecordLogs(100);
                records.add(eventRecord);
                // Asks for 99 other stored rows and excludes the new row by its eventId, so it
                // cannot appear twice. With it, the batch stays at 100 events, the same cap the
                // trim keeps.
                List<EventRecord> others = dbManager.queryRecordLogsExcept(99, eventRecord.eventId);
                if (others.size() > 0) {
                    records.addAll(others);
                }
                // The whole batch is marked 1 before sending; the retry and success paths later
                // move this same list to 3 or 2.
                if (records.size() > 0) {
                    // 更新数据库记录状态
                    dbManager.updateRecordLogStates(records, 1);
                    uploadRecordLogs(records, 0);
                }
            }
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
    }

    /**
     * 检测网络是否可用
     */
    public boolean isNetworkConnected() {
        // Returns false when the ACCESS_NETWORK_STATE permission is missing, or when there is no
        // context, connectivity service or active network. A network that is still connecting
        // counts as connected.
        SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        Context context = global.context;
        if (!EventUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            if (global.getEventSender().enabled) {
                Log.w("SolarEngineSDK.NetworkUtils", "请在AndroidManifest.xml文件注册权限" +
                        "android.permission.ACCESS_NETWORK_STATE");
            }
            return false;
        }
        if (ObjectUtils.isNull(context)) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ObjectUtils.isNull(manager)) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (ObjectUtils.isNull(info) || !info.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }

    /**
     * Mutates the records in place: each one whose eventData parses is re-serialized, with _si
     * added, and one that does not parse is kept as it was. The records argument, not the filtered
     * JSON, is what retries resend and what the success path marks and deletes.
     */
    @SuppressWarnings("unchecked")
    public final void uploadRecordLogs(final List<EventRecord> records, final int retryCount) {
        List<EventRecord> list = new ArrayList<>();
        for (EventRecord record : records) {
            try {
                JSONObject jsonObject = new JSONObject(record.eventData);
                // 获取_si字段值
                String signText = buildSignatureText(jsonObject);
                // 获取properties字段
                JSONObject propertiesObject = jsonObject.optJSONObject("properties");
                // _si goes only into an existing properties object. record.eventData is rewritten, so a
                // retry parses the version that already carries _si. The signature reads only
                // top-level fields, so that earlier _si does not feed into it.
                if (ObjectUtils.isNotEmpty(signText) && ObjectUtils.isNotNull(propertiesObject)) {
                    propertiesObject.put("_si", signText);
                }
                record.eventData = jsonObject.toString();
                list.add(record);
            } catch (JSONException e) {
                list.add(record);
            }
        }
        // Records whose data still fails to parse are logged and left out of the body, yet they
        // remain in records, so a success also marks and deletes them.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); i++){
            try {
                jsonArray.put(new JSONObject(list.get(i).eventData));
            } catch (JSONException e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            }
        }
        final SolarEngineGlobal global = SolarEngineGlobal.InstanceHolder.instance;
        String arrayLog = jsonArray.toString();
        if (global.getEventSender().enabled) {
            Log.e(TAG, arrayLog);
        }
        // An empty batch returns without scheduling a retry or touching stored rows.
        if (jsonArray.length() <= 0) {
            if (global.getEventSender().enabled) {
                Log.e(TAG, "request body length must be > 0");
            }
            return;
        }
        String serverUrl = global.getRemoteConfig().receiverUrl;
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = "https://receiver.example/";
        }
        // A slash is added only when the base lacks one, so bases with and without a trailing
        // slash give the same endpoint.
        String url = new StringBuilder()
                .append(!serverUrl.endsWith("/") ? serverUrl + "/" : serverUrl)
                .append("datareceiver/receive/v1/api").toString();
        // 超时设置
        int timeout = global.getRemoteConfig().reportTimeoutSeconds;
        // The seconds from remote config become milliseconds, so 15 gives 15000; zero or a
        // negative value falls back to 60000 ms.
        int requestTimeout = timeout > 0 ? timeout * 1000 : 60000;
        // 构造请求
        final Request request = new Request();
        request.url = url;
        request.setTimeout(requestTimeout);
        request.post(jsonArray.toString().replaceAll("\n", ""));
        NetworkManager.getInstance().sendRequest(request, new ResponseCallback() {
            @Override
            public void onFailure(Request request, Response response) {
                // A transport failure is retried only while tracking is enabled, whereas the
                // failure paths in onSuccess retry regardless of that flag.
                if (!global.config.disabled) {
                    scheduleRetry(RecordLogService.this, records, retryCount);
                }
                String message = Response.messageOf(response);
                if (global.getEventSender().enabled) {
                    Log.e(TAG, message);
                }
            }

            @Override
            public void onSuccess(Request request, Response response) {
                // A delivered reply can still count as failed: a missing response, a missing body
                // or empty text, or a body without status all go through scheduleRetry.
                if (ObjectUtils.isNull(response)) {
                    scheduleRetry(RecordLogService.this, records, retryCount);
                    if (global.getEventSender().enabled) {
                        Log.e(TAG, "http response is null");
                    }
                    return;
                }
                try {
                    ResponseBody body = response.data;
                    if (ObjectUtils.isNull(body)) {
                        scheduleRetry(RecordLogService.this, records, retryCount);
                        if (global.getEventSender().enabled) {
                            Log.e(TAG, "response body is null");
                        }
                        return;
                    }
                    String result = body.getStringValue();
                    if (TextUtils.isEmpty(result)) {
                        scheduleRetry(RecordLogService.this, records, retryCount);
                        if (global.getEventSender().enabled) {
                            Log.e(TAG, "body result is empty");
                        }
                        return;
                    }
                    JSONObject json = new JSONObject(result);
                    // Any body with a status key counts as accepted, whatever its value. A body that
                    // does not parse is retried like one without a status.
                    if (!json.has("status")) {
                        scheduleRetry(RecordLogService.this, records, retryCount);
                        if (global.getEventSender().enabled) {
                            Log.e(TAG, "data object no status");
                        }
                        return;
                    }
                } catch (Exception e) {
                    global.getEventSender().logException(e);
                    scheduleRetry(RecordLogService.this, records, retryCount);
                    return;
                }
                try {
                    if (global.getEventSender().enabled) {
                        Log.d(TAG, "event report success!");
                    }
                    // Only mode 1 has follow-up work, because in mode 0 the records are stored
                    // nowhere else.
                    if (global.getRemoteConfig().persistMode == 1) {
                        // 更新数据库记录状态
                        if (ObjectUtils.isNotNull(records) && records.size() > 0) {
                            // State 2 is written just before the same rows are deleted, so it
                            // persists only if that delete fails.
                            SeDbManager.Holder.INSTANCE.updateRecordLogStates(records, 2);
                        }
                        // 删除已登记日志数据
                        removeRecordLogs(RecordLogService.this, records);
                        // 检查数据库数据
                        final List<EventRecord> dbRecords = SeDbManager.Holder.INSTANCE
                                .queryRecordLogs(100);
                        // Re-reads up to 100 stored rows and sends them as a new batch with retry
                        // count 0. Each accepted batch starts the next one, so the table drains
                        // batch by batch until this query returns nothing.
                        if (dbRecords.size() > 0) {
                            executor.submit(new Runnable() {
                                @Override
                                public void run() {
                                    uploadRecordLogs(dbRecords, 0);
                                }
                            });
                        } else {
                            if (global.getEventSender().enabled) {
                                Log.d(TAG, "db data is clear");
                            }
                        }
                    }
                } catch (Exception e) {
                    global.getEventSender().logException(e);
                }
            }
        });
    }

    /**
     * Joins key=value pairs in alphabetical key order, each followed by &, and skips empty
     * strings, which optString returns for missing keys. _ts is always present (0 when absent),
     * and _visitor_id, when present, ends the text with no &. For _event_name login, _distinct_id
     * d1, _ts 5 and nothing else, the text is _appkey=(the app
     * key)&_distinct_id=d1&_event_name=login&_ts=5&, which is then signed with
     * CryptoUtils.getSignKey.
     */
    public static String buildSignatureText(JSONObject object) {
        StringBuilder builder = new StringBuilder();
        String eventName = object.optString("_event_name");
        String eventId = object.optString("_event_id");
        String distinctId = object.optString("_distinct_id");
        String sessionId = object.optString("_session_id");
        String visitorId = object.optString("_visitor_id");
        String accountId = object.optString("_account_id");
        long ts = object.optLong("_ts");
        if (ObjectUtils.isNotEmpty(accountId)) {
            builder.append("_account_id=").append(accountId).append("&");
        }
        // The app key comes from a string literal rather than config, so the _appkey pair is
        // appended on every call.
        String appId = "YOUR_APP_KEY";
        if (ObjectUtils.isNotEmpty(appId)) { // 追加AppKey字段签名
            builder.append("_appkey=").append(appId).append("&");
        }
        if (ObjectUtils.isNotEmpty(distinctId)) {
            builder.append("_distinct_id=").append(distinctId).append("&");
        }
        if (ObjectUtils.isNotEmpty(eventId)) {
            builder.append("_event_id=").append(eventId).append("&");
        }
        if (ObjectUtils.isNotEmpty(eventName)) {
            builder.append("_event_name=").append(eventName).append("&");
        }
        if (ObjectUtils.isNotEmpty(sessionId)) {
            builder.append("_session_id=").append(sessionId).append("&");
        }
        builder.append("_ts=").append(ts).append("&");
        if (ObjectUtils.isNotEmpty(visitorId)) {
            builder.append("_visitor_id=").append(visitorId);
        }
        return CryptoUtils.sign(new String(builder), CryptoUtils.getSignKey());
    }

    /**
     * The service and its executor are built on first access to instance, and class initialization
     * runs only once even when threads race to it.
     */
    public static final class InstanceHolder {
        public static final RecordLogService instance = new RecordLogService();
    }
}
