/*
 * Moves every stored tracking event from state 1 to state 3 in a single database transaction. If
 * the database is null or closed it returns without changes. Errors are logged and reported.
 * closeTransaction always runs in finally, even on the early return, when it receives null or the
 * unopened handle.
 */
package tracking;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import utils.ObjectUtils;
import report.ErrorLogger;
import sdk.db.SeDbManager;

public class EventStateUpdateTask implements Runnable {

    public EventStateUpdateTask(AttributionManager manager) {
    }

    private final int EVENT_PENDING = 1;
    private final int EVENT_SUCCESS = 3;

    @Override
    public void run() {
        SeDbManager dbManager = SeDbManager.Holder.INSTANCE;
        SQLiteDatabase database = null;
        try {
            database = dbManager.dbHelper.getReadableDatabase();
            if (ObjectUtils.isNull(database) || !database.isOpen()) {
                return;
            }

            database.beginTransaction();

            ContentValues values = new ContentValues();
            values.put("state", EVENT_SUCCESS);
            // Every row matching state 1 changes, however many there are. If no row matches, the
            // empty update is still committed.
            database.update("se_track_event", values, "state = ?", new String[]{String.valueOf(EVENT_PENDING)});

            database.setTransactionSuccessful();
        } catch (Exception e) {
            ErrorLogger.log(20002, e.toString(), null, "SolarEngineSDK.SeDbManager", "updateAll(int state)", 0);
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportError("SolarEngineSDK.SeDbManager", "update event db failed", e);
        } finally {
            dbManager.closeTransaction(database);
        }
    }
}
