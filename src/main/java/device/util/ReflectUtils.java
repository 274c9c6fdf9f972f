/*
 * Loads a class by name with Class.forName, returning null instead of throwing when the lookup
 * raises an Exception, and logs at debug level only when the global logger is enabled. A 64-entry
 * LruCache and a name set are also declared as shared static fields.
 */
package device.util;

import android.annotation.SuppressLint;
import android.util.Log;
import android.util.LruCache;

import java.util.HashSet;
import java.util.Set;

import tracking.SolarEngineGlobal;

public class ReflectUtils {
    @SuppressLint("NewApi")
    public static final LruCache<String, Class<?>> classCache = new LruCache<String, Class<?>>(64);
    public static final Set<String> classNames = new HashSet<>();

    public static Class<?> forName(String str) {
        Class<?> cls = null;
        try {
            cls = Class.forName(str);
        } catch (Exception unused) {
            if (SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled) {
                Log.d("SolarEngineSDK.ReflectUtil", "Not supporting obtaining oaid！");
            }
        }
        return cls;
    }
}
