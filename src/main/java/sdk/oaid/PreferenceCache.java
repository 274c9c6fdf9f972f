/*
 * A singleton over one private SharedPreferences file, which is fetched again from the global
 * context on every call rather than held. Reads go through the instance, while long writes and
 * removals go through its store field. All writes use apply, so later reads see them at once while
 * the disk write happens asynchronously.
 */
package sdk.oaid;

import android.content.Context;
import android.content.SharedPreferences;

import tracking.SolarEngineGlobal;

/**
 * The SDK's second key-value store ("se_preference_cache"), for run state rather than settings:
 * the last exit time, the pending app-end event, the OAID, timer starts.
 */
public final class PreferenceCache {

    public final Store store = new Store();

    private PreferenceCache() {
    }

    public static final class InstanceHolder {
        public static final PreferenceCache instance = new PreferenceCache();
    }

    /**
     * Precondition: SolarEngineGlobal's context must already be set, since it is dereferenced on
     * every call.
     */
    static SharedPreferences prefs() {
        return SolarEngineGlobal.InstanceHolder.instance.context
                .getSharedPreferences("se_preference_cache", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply rather than commit: the caller does not wait for the disk write and gets no
        // success result.
        prefs().edit().putString(key, value).apply();
    }

    /** Writes that callers make through the store field. */
    public static final class Store {
        public void putLong(String key, long value) {
            prefs().edit().putLong(key, value).apply();
        }

        public void remove(String key) {
            prefs().edit().remove(key).apply();
        }
    }
}
