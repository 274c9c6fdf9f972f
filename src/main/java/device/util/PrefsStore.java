/*
 * Wraps one process-wide SharedPreferences file in static getters and setters, with an in-memory
 * string cache for three id keys. A PrefsStore must be constructed before any static method runs,
 * since each one dereferences the static prefs. Writes use apply(), so they take effect in memory
 * at once and reach disk later.
 */
package device.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import utils.ObjectUtils;

public class PrefsStore {
    public static PrefsStore instance;
    public static HashMap<String, String> cache = new HashMap<>();
    public static SharedPreferences prefs;

    /**
     * Only the first construction opens the file, through the application context.
     */
    public PrefsStore(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("solar_engine_sp", Context.MODE_PRIVATE);
        }
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

    public static int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static long getLong(String key) {
        return prefs.getLong(key, -1L);
    }

    public static long getLongOrDefault(String key, long defVal) {
        return prefs.getLong(key, defVal);
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putString(String key, String value) {
        // Only adid, distinct_id and android_id are mirrored in memory, an empty value too, so a
        // cleared id is not read back from the cache.
        if ((key.equals("adid") || key.equals("distinct_id") || key.equals("android_id")) && ObjectUtils.isNotEmpty(key)) {
            cache.put(key, value);
        }
        prefs.edit().putString(key, value).apply();
    }

    /**
     * The three id keys are served from the cache when present, even if the cached value is empty.
     * Other reads go to the file, and any non-empty result is cached, though only the id keys are
     * ever served back from the cache.
     */
    public static String getStringCached(String key, String defVal) {
        String string;
        if ((key.equals("adid") || key.equals("distinct_id") || key.equals("android_id")) && cache.containsKey(key)) {
            return cache.get(key);
        }
        string = prefs.getString(key, defVal);
        if (ObjectUtils.isNotEmpty(string)) {
            cache.put(key, string);
        }
        return string;
    }
}
