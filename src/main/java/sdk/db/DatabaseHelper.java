/*
 * Opens solar_engine.db and, when the database is first created, builds two tables from one shared
 * column list.
 */
package sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's database: stored events (se_track_event) and the SDK's own record logs
 * (se_record_log), both with the columns SeDbManager reads and writes.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Both tables share this list, so a row from either maps to the same EventRecord fields; the
     * autoincrement id keeps insertion order.
     */
    private static final String COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, eventData TEXT, eventId TEXT, "
            + "ts INTEGER, state INTEGER, tms INTEGER, trackEventName TEXT, importanceLevel INTEGER)";

    public DatabaseHelper(Context context) {
        super(context, "solar_engine.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // "if not exists" keeps a repeated create from failing on a table that is already present.
        db.execSQL("create table if not exists se_track_event " + COLUMNS);
        db.execSQL("create table if not exists se_record_log " + COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
