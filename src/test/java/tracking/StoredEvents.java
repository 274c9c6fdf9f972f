/*
 * Polls the SDK's own SQLite table se_track_event until a matching row appears, and returns that
 * row's eventData parsed as a JSONObject. Each public await only chooses the query, the bound
 * values and a timeout, then hands them to the private loop.
 */
package tracking;

import android.database.Cursor;

import org.json.JSONObject;

import sdk.db.SeDbManager;

// Reads what the SDK stored in se_track_event, waiting for its background threads.
public final class StoredEvents {

    private StoredEvents() {
    }

    // The payload of the newest stored event with this name, or null after 20 s without one.
    public static JSONObject await(String eventName) throws Exception {
        return await(eventName, 20000);
    }

    public static JSONObject await(String eventName, long millis) throws Exception {
        return await("select eventData from se_track_event where trackEventName = ? order by ts desc", millis, eventName);
    }

    // The payload of the stored event with this name and event id, or null after 20 s without one.
    public static JSONObject await(String eventName, String eventId) throws Exception {
        return await("select eventData from se_track_event where trackEventName = ? and eventId = ?", 20000, eventName, eventId);
    }

    private static JSONObject await(String query, long millis, String... args) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            // Each pass reruns the query and closes its cursor before sleeping 100 ms. The
            // do-while queries once even with a timeout of 0, and only the first row is read.
            try (Cursor cursor = SeDbManager.Holder.INSTANCE.dbHelper.getReadableDatabase().rawQuery(query, args)) {
                if (cursor.moveToFirst()) {
                    return new JSONObject(cursor.getString(0));
                }
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return null;
    }
}
