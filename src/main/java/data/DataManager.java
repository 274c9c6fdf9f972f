package data;

import android.text.TextUtils;

import org.json.JSONObject;

import java.lang.reflect.Field;

import device.util.PrefsStore;
import model.RemoteConfig;
import tracking.SolarEngineGlobal;

/**
 * Turns the server settings stored in prefs "setting_data" into the RemoteConfig values. Each
 * setting has the name of its RemoteConfig field; absent ones keep their defaults.
 */
public final class DataManager {

    private static volatile boolean ready;

    private DataManager() {
    }

    public static synchronized void flushData() {
        RemoteConfig config = new RemoteConfig();
        String stored = PrefsStore.getString("setting_data");
        if (!TextUtils.isEmpty(stored)) {
            try {
                JSONObject settings = new JSONObject(stored);
                for (Field field : RemoteConfig.class.getFields()) {
                    if (settings.has(field.getName())) {
                        Class<?> type = field.getType();
                        if (type == int.class) {
                            field.setInt(config, settings.getInt(field.getName()));
                        } else if (type == boolean.class) {
                            field.setBoolean(config, settings.getBoolean(field.getName()));
                        } else {
                            field.set(config, settings.getString(field.getName()));
                        }
                    }
                }
            } catch (Exception e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
            }
        }
        SolarEngineGlobal.InstanceHolder.instance.remoteConfig = config;
        ready = true;
    }

    /** Stored events may be flushed once the settings are in force. */
    public static boolean isReady() {
        return ready;
    }

    /** A flush for the stored-event count is allowed unless the settings turn reporting off. */
    public static boolean isReportEnabled() {
        return !SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig().reportingDisabled;
    }

    public static void notifySettingsChanged() {
        flushData();
    }
}
