/*
 * Stores analytics events in two SQLite tables, se_track_event and se_record_log, and decides when
 * queued events are flushed. Each query and update method opens the readable database from
 * dbHelper and wraps its work in a transaction. In its finally block it passes the database to
 * closeTransaction, which commits only when setTransactionSuccessful was reached and rolls back
 * otherwise. Errors are caught and logged through the global event sender, so callers get 0, -1,
 * false, nothing, or whatever rows were collected instead of an exception. insertEvent stores a
 * row, then either ends tracking for a fixed set of event names or calls resetFlushTimer, which
 * flushes once the row count reaches the batch size. Senders read batches with the find and query
 * methods, mark them with the update methods, and the trim methods cap table sizes.
 */
package sdk.db;

import static utils.ObjectUtils.isNotEmpty;
import static utils.ObjectUtils.isNotNull;
import static utils.ObjectUtils.isNull;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import device.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import data.DataManager;

import text.IdJoiner;

import report.ErrorLogger;

import tracking.EventTracker;
import tracking.PeriodicSyncTask;
import tracking.SolarEngineGlobal;

import model.RemoteConfig;

import app.report.EventReporter;

import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;

/**
 * Most database methods are synchronized on this instance, so when insertEvent calls
 * deleteOldestEvents, or resetFlushTimer calls countEvents, the thread re-enters the monitor it
 * already holds instead of blocking. findInstallEvents, closeTransaction and resetFlushTimer are
 * not synchronized.
 */
public final class SeDbManager {

    /**
     * The constructor does not set this field, so it has to be assigned before any database method
     * runs; each one calls getReadableDatabase on it inside its try block.
     */
    public DatabaseHelper dbHelper;

    /**
     * The options argument is ignored, and Holder passes null.
     */
    public SeDbManager(SeDbManagerOptions seDbManagerOptions) {

    }

    /**
     * The JVM creates INSTANCE only when Holder is first loaded, which gives lazy, thread-safe
     * construction without explicit locking.
     */
    public static final class Holder {
        public static final SeDbManager INSTANCE = new SeDbManager(null);
    }

    /**
     * Compares the stored row count with a batch size and, once the size is reached, flushes
     * through the reporter and replaces the global timer pair. The size is 30 unless the remote
     * config's maxEventSize is positive. With maxEventSize 0 and 30 rows a flush happens; with
     * maxEventSize 50 and 30 rows nothing happens.
     */
    public final void resetFlushTimer() {
        SolarEngineGlobal solarEngineGlobal = SolarEngineGlobal.InstanceHolder.instance;
        RemoteConfig remoteConfigEntity = solarEngineGlobal.getRemoteConfig();
        int maxEventSize = 30;
        if (isNotNull(remoteConfigEntity) && remoteConfigEntity.maxEventSize > 0) {
            maxEventSize = remoteConfigEntity.maxEventSize;
        }
        // countEvents returns -1 on a query error and 0 when the database is not open. Both stay
        // below any positive batch size, so neither triggers a flush.
        int DbRows = countEvents();
        if (DataManager.isReportEnabled()) {
            if (DbRows >= maxEventSize) {
                EventReporter.EventReporterHolder.INSTANCE.flushEvents(false);
                // The timer is rebuilt only when a task already exists. The old task and timer are
                // cancelled and purged first, so the previous schedule is stopped before the
                // replacement is stored.
                TimerTask timerTask = solarEngineGlobal.timerTask;
                if (isNotNull(timerTask)) {
                    timerTask.cancel();
                    Timer timer = solarEngineGlobal.timer;
                    if (isNotNull(timer)) {
                        timer.cancel();
                        timer.purge();
                    }
                    timer = new Timer();
                    // The new Timer is passed into the PeriodicSyncTask, and both are written back
                    // to the global object, where the next reset finds them.
                    solarEngineGlobal.timerTask = new PeriodicSyncTask(timer);
                    solarEngineGlobal.timer = timer;
                }
            }
        }
    }

    /**
     * Removes the limitNum rows with the smallest ts from se_track_event and dispatches a delete
     * TrackEvent inside the same transaction. With limitNum 100 and 250 rows, the 100 earliest
     * timestamps go and 150 remain; with fewer rows than the limit, the table is emptied.
     */
    public synchronized void deleteOldestEvents(int limitNum) {
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return;
            }
            database.beginTransaction();
            // The subquery selects eventIds instead of putting ORDER BY and LIMIT on the DELETE,
            // because standard SQLite builds do not accept those clauses on DELETE.
            database.execSQL("delete from se_track_event where eventId in (select eventId from se_track_event order by ts asc limit ?)", new Object[]{limitNum});
            TrackEvent trackEvent = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_DELETE, "", null, null, null);
            EventTracker.Holder.instance.dispatch(trackEvent);
            // Success is marked after the dispatch, so an exception from dispatch rolls the delete
            // back in closeTransaction.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ErrorLogger.reportError(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "findAllAndDelete(int limitNum)", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find event nums and delete failed", e);
        } finally {
            closeTransaction(database);
        }
    }

    /**
     * Caps se_track_event in two stages. Rows with state 2 are deleted first; then, only if more
     * than 10000 remain, the limitNum oldest rows by ts are removed too. Example: 10400 rows, 300
     * of them state 2, leaves 10100, which is over the cap, so limitNum 500 brings the table to
     * 9600.
     */
    public synchronized void trimTrackEvents(int limitNum) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return;
            }
            database.beginTransaction();
            database.execSQL("delete from se_track_event where state = ?", new Object[]{2});
            final String sql = "select count(*) from se_track_event";
            cursor = database.rawQuery(sql, null);
            // An empty cursor skips the size check, but the state-2 delete still commits.
            if (isNotNull(cursor) && cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                if (count > 10000) {
                    database.execSQL("delete from se_track_event where eventId in (select eventId from se_track_event order by ts asc limit ?)", new Object[]{limitNum});
                    TrackEvent trackEvent = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_DELETE, "", null, null, null);
                    EventTracker.Holder.instance.dispatch(trackEvent);
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ErrorLogger.reportError(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "findAllAndDelete(int limitNum)", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find event nums and delete failed", e);
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
    }

    /**
     * A null event is ignored. If the database is not open, the return inside try still runs the
     * finally block, so the end-or-flush step happens for this event even though nothing was
     * stored.
     */
    public synchronized void insertEvent(EventRecord event) {
        if (isNull(event)) {
            return;
        }
        SolarEngineGlobal solarEngineGlobal = SolarEngineGlobal.InstanceHolder.instance;
        // The first event goes straight to the reporter and the oldest stored events are pruned
        if (!solarEngineGlobal.hasStorageSpace) {
            EventReporter.EventReporterHolder.INSTANCE.sendEvent(event);
            // Makes room by dropping the 100 oldest rows; this call re-enters the monitor this
            // synchronized method already holds.
            deleteOldestEvents(100);
            solarEngineGlobal.hasStorageSpace = true;
            return;
        }
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return;
            }
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("eventData", event.eventData);
            values.put("eventId", event.eventId);
            values.put("ts", event.ts);
            values.put("state", event.state);
            values.put("tms", event.tms);
            values.put("trackEventName", event.trackEventName);
            values.put("importanceLevel", event.importanceLevel);
            // insertOrThrow raises an exception on failure instead of returning -1, so a failed
            // insert reaches the catch block and gets reported.
            database.insertOrThrow("se_track_event", null, values);
            database.setTransactionSuccessful();
            // For an install event the prefs record 201 on success here and 101 on failure in the
            // catch. They are written after setTransactionSuccessful but before closeTransaction
            // in finally actually commits.
            if (event.trackEventName.equals("_appInstall")) {
                PrefsStore.putBoolean("install_insert", true);
                PrefsStore.putInt("install_state", 201);
                ErrorLogger.reportEvent(20004, "_appInstall event insert success", event, "SolarEngineSDK.SeDbManager", "insert()");
            }
        } catch (Exception e) {
            if (event.trackEventName.equals("_appInstall")) {
                PrefsStore.putBoolean("install_insert", false);
                PrefsStore.putInt("install_state", 101);
            }
            ErrorLogger.reportEvent(20004, e.toString(), event, "SolarEngineSDK.SeDbManager", "insert()");
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "insert event to db failed", e);
        } finally {
            closeTransaction(database);
            // Lifecycle and key business events are reported right away
            if (event.trackEventName.equals("_appEnd") || event.trackEventName.equals("_appStart") || event.trackEventName.equals("_appInstall") || event.trackEventName.equals("_appImp") || event.trackEventName.equals("_appLogin") || event.trackEventName.equals("_appPur") || event.trackEventName.equals("_appReg")) {
                EventTracker.Holder.instance.end();
            } else {
                resetFlushTimer();
            }
        }
    }

    /**
     * Counts the rows in se_track_event. It returns 0 when the database is not open and -1 on any
     * exception, so callers can tell a failure from an empty table.
     */
    public synchronized int countEvents() {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        int columnIndex = 0;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return 0;
            }
            database.beginTransaction();
            String sql = "select count(*) from se_track_event";
            cursor = database.rawQuery(sql, null);
            if (isNotNull(cursor)) {
                // A count(*) query without GROUP BY yields exactly one row, so the unchecked
                // moveToFirst lands on it.
                cursor.moveToFirst();
                columnIndex = cursor.getInt(0);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find event nums and delete failed", e);
            return -1;
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
        return columnIndex;
    }


    /**
     * Ends an open transaction without closing the database. endTransaction commits if
     * setTransactionSuccessful was called and rolls back otherwise, which is how every caller's
     * failed work is undone. Null is accepted because callers pass their variable even when
     * getReadableDatabase threw before it was assigned.
     */
    public final void closeTransaction(SQLiteDatabase database) {
        if (isNull(database)) {
            return;
        }
        try {
            // The inTransaction check covers callers that returned before reaching
            // beginTransaction.
            if (database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception ex) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(ex);
        }
    }

    /**
     * 日志记录表最多1000条
     */
    public synchronized void trimRecordLogs(int limitNum) {
        // Applies the same two-stage cap to se_record_log. Rows with state 2 go first; then, above
        // 1000 remaining rows, the limitNum smallest ts values are chosen and every row carrying
        // one of them is deleted, so shared timestamps can remove more than limitNum rows. No
        // delete TrackEvent is dispatched here.
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return;
            }
            database.beginTransaction();
            database.execSQL("delete from se_record_log where state = ?", new Object[]{2});
            String sql = "select count(*) from se_record_log";
            cursor = database.rawQuery(sql, null);
            if (isNotNull(cursor)) {
                cursor.moveToFirst();
                int count = cursor.getInt(0);
                if (count > 1000) {
                    database.execSQL("delete from se_record_log where ts in (select ts from se_record_log order by ts asc limit ?)", new Object[]{limitNum});
                }
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find record log nums and delete failed", e);
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
    }

    /**
     * Returns up to limit se_record_log rows with state 3, ordered by importanceLevel ascending,
     * then oldest ts first. Example: rows (level 1, ts 10), (level 0, ts 40), (level 0, ts 20)
     * with limit 2 give (0,20) then (0,40).
     */
    public synchronized List<EventRecord> queryRecordLogs(int limit) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        List<EventRecord> records = new ArrayList<>();
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return records;
            }
            database.beginTransaction();
            String orderBy = "importanceLevel asc, ts asc";
            String querySQL = "select * from se_record_log where state = ? order by " + orderBy + " limit ?";
            String[] params = {String.valueOf(3), String.valueOf(limit)};
            cursor = database.rawQuery(querySQL, params);
            // Each column is looked up by name with getColumnIndexOrThrow, so a missing column
            // ends the read in the catch block and the rows gathered so far are returned.
            while (cursor.moveToNext()) {
                EventRecord eventRecord = new EventRecord();
                eventRecord.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                eventRecord.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                eventRecord.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                eventRecord.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                eventRecord.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                eventRecord.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                eventRecord.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                records.add(eventRecord);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find record log data by state failed", e);
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
        return records;
    }

    /**
     * Works like queryRecordLogs, but accepts state 0 or 3 and skips the row whose eventId equals
     * excludeEvent. Ordering and limit are the same.
     */
    public synchronized List<EventRecord> queryRecordLogsExcept(int limit, String excludeEvent) {
        // 需要排序
        SQLiteDatabase database = null;
        Cursor cursor = null;
        List<EventRecord> records = new ArrayList<>();
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return records;
            }
            database.beginTransaction();
            String orderBy = "importanceLevel asc, ts asc";
            String querySQL = "select * from se_record_log where state in (?,?) and eventId != ? order by " + orderBy + " limit ?";
            String[] params = {String.valueOf(0), String.valueOf(3), excludeEvent, String.valueOf(limit)};
            cursor = database.rawQuery(querySQL, params);
            while (cursor.moveToNext()) {
                EventRecord eventRecord = new EventRecord();
                eventRecord.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                eventRecord.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                com.yandex.div.core.dagger.g_2.I(eventRecord);
                eventRecord.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                eventRecord.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                eventRecord.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                eventRecord.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                eventRecord.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                records.add(eventRecord);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find record log data by state failed", e);
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
        return records;
    }

    /**
     * Returns true when at least one se_track_event row is named _appInstall, in any state. Rows
     * are copied into event only so that the non-null check afterwards shows whether the loop ran.
     * Returning from inside try still goes through finally, so the transaction commits before the
     * result reaches the caller.
     */
    public synchronized boolean hasInstallEvent() {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        EventRecord event = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return false;
            }
            database.beginTransaction();
            String selectSQL = "select * from se_track_event where trackEventName = ?";
            String[] params = {"_appInstall"};
            cursor = database.rawQuery(selectSQL, params);
            if (isNotNull(cursor)) {
                while (cursor.moveToNext()) {
                    event = new EventRecord();
                    event.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                    event.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                    event.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                    event.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                    event.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                    event.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                    event.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                    com.yandex.div.core.dagger.g_2.I(event);
                }
                // setTransactionSuccessful is inside the cursor check, so a null cursor leads to a
                // rollback and a result of false.
                database.setTransactionSuccessful();
                if (isNotNull(event)) {
                    return true;
                }
            }
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "update  record log db failed", e);
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
        return false;
    }

    /**
     * Lists _appInstall rows whose state is 0 or 3. The query has no ORDER BY, so row order is not
     * defined.
     */
    public List<EventRecord> findInstallEvents() {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        ArrayList<EventRecord> records = new ArrayList<>();
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return records;
            }
            database.beginTransaction();
            String selectSQL = "select * from se_track_event where trackEventName = ? and state in (?,?) ";
            String[] params = {"_appInstall", String.valueOf(3), String.valueOf(0)};
            cursor = database.rawQuery(selectSQL, params);
            while (cursor.moveToNext()) {
                EventRecord eventRecord = new EventRecord();
                eventRecord.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                eventRecord.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                eventRecord.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                eventRecord.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                eventRecord.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                eventRecord.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                eventRecord.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                com.yandex.div.core.dagger.g_2.I(eventRecord);
                records.add(eventRecord);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ErrorLogger.reportError(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "findAppInstallOnly()", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find event data by state failed", e);
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
        return records;
    }


    /**
     * Reads a send batch: up to limitNum se_track_event rows with state 0 or 3, lowest
     * importanceLevel first and newest ts first within a level, the opposite time order from the
     * record-log queries. Example: (1,100), (0,50), (0,90) with limit 2 give (0,90) then (0,50).
     */
    public synchronized List<EventRecord> findEventsByTms(int limitNum) {
        SQLiteDatabase database = null;
        Cursor cursor = null;
        List<EventRecord> records = new ArrayList<>();
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return records;
            }
            database.beginTransaction();
            String orderBy = "importanceLevel asc, ts desc";
            String querySQL = "select * from se_track_event where state in (?,?) order by " + orderBy + " limit ?";
            String[] params = {String.valueOf(3), String.valueOf(0), String.valueOf(limitNum)};
            cursor = database.rawQuery(querySQL, params);
            while (cursor.moveToNext()) {
                EventRecord eventRecord = new EventRecord();
                eventRecord.eventData = cursor.getString(cursor.getColumnIndexOrThrow("eventData"));
                eventRecord.eventId = cursor.getString(cursor.getColumnIndexOrThrow("eventId"));
                eventRecord.state = cursor.getInt(cursor.getColumnIndexOrThrow("state"));
                eventRecord.tms = cursor.getLong(cursor.getColumnIndexOrThrow("tms"));
                eventRecord.ts = cursor.getLong(cursor.getColumnIndexOrThrow("ts"));
                eventRecord.trackEventName = cursor.getString(cursor.getColumnIndexOrThrow("trackEventName"));
                eventRecord.importanceLevel = cursor.getInt(cursor.getColumnIndexOrThrow("importanceLevel"));
                com.yandex.div.core.dagger.g_2.I(eventRecord);
                records.add(eventRecord);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            ErrorLogger.reportError(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "findAllOrderByTms(int limitNum)", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "find event data by state failed", e);
        } finally {
            if (isNotNull(cursor)) {
                cursor.close();
            }
            closeTransaction(database);
        }
        return records;
    }

    /**
     * Writes one se_record_log row with all seven fields bound as parameters. Unlike insertEvent
     * it does not check for null, so a null record fails inside the try and is only logged.
     */
    public synchronized void insertRecordLog(EventRecord eventRecord) {
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return;
            }
            database.beginTransaction();
            String sql = "insert into se_record_log(eventData,eventId,ts,state,tms,trackEventName,importanceLevel) values (?,?,?,?,?,?,?)";
            database.execSQL(sql, new Object[]{eventRecord.eventData, eventRecord.eventId, eventRecord.ts, eventRecord.state, eventRecord.tms, eventRecord.trackEventName, eventRecord.importanceLevel});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "insert recordlog to db failed", e);
        } finally {
            closeTransaction(database);
        }
    }

    /**
     * Updates state row by row by eventId in one transaction. The in-memory objects are changed
     * only after setTransactionSuccessful, so after an exception both the table (rolled back) and
     * the list keep their old states. A repeated eventId just updates the same row again.
     */
    public synchronized void updateEventStates(List<EventRecord> records, int state) {
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return;
            }
            database.beginTransaction();
            for (EventRecord record : records) {
                ContentValues values = new ContentValues();
                values.put("state", state);
                database.update("se_track_event", values, "eventId = ?", new String[]{record.eventId});
            }
            database.setTransactionSuccessful();
            for (EventRecord eventRecord : records) {
                eventRecord.state = state;
            }
        } catch (Exception e) {
            ErrorLogger.reportError(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "updateAll(List<EventInfo> needReportEvents, int state)", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "update event db failed", e);
        } finally {
            closeTransaction(database);
        }
    }

    /**
     * Updates all listed eventIds in one statement built from IdJoiner's joined string, with only
     * the state value bound. When the joined string is empty no SQL runs, but the in-memory states
     * are still set.
     */
    public synchronized void updateRecordLogStates(List<EventRecord> records, int state) {
        SQLiteDatabase database = null;
        try {
            database = dbHelper.getReadableDatabase();
            if (isNull(database) || !database.isOpen()) {
                return;
            }
            database.beginTransaction();
            String eventNames = IdJoiner.joinEventIds(records);
            if (isNotEmpty(eventNames)) {
                String sql = "update se_record_log set state = ? where eventId in (" + eventNames + ")";
                database.execSQL(sql, new Object[]{state});
            }
            for (EventRecord eventRecord : records) {
                eventRecord.state = state;
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logError("SolarEngineSDK.SeDbManager", "update  record log db failed", e);
        } finally {
            closeTransaction(database);
        }
    }


}
