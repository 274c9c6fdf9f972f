package device.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import tracking.SolarEngineGlobal;

/**
 * Small SDK helpers. Device properties the SDK learns while running (the Amazon id, the network
 * type) join the stored user properties (prefs "se_user_property") that every event's
 * custom_properties starts from; scripts for a page run in its WebView.
 */
public final class SdkUtils {

    private SdkUtils() {
    }

    public static void putUserProperty(String key, String value) {
        put(key, value);
    }

    public static void putUserProperty(String key, int value) {
        put(key, value);
    }

    private static synchronized void put(String key, Object value) {
        try {
            String stored = PrefsStore.getStringCached("se_user_property", "");
            JSONObject properties = TextUtils.isEmpty(stored) ? new JSONObject() : new JSONObject(stored);
            properties.put(key, value);
            PrefsStore.putString("se_user_property", properties.toString());
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
    }

    /** Runs the script in the page on the main thread, as WebView requires. */
    public static void evaluateJs(final WebView webView, final String script) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
