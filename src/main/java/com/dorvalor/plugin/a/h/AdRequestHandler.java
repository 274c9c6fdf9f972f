/*
 * Builds the query URL on the caller's thread, then fetches and parses the reply on one shared
 * background thread, so requests run one at a time in the order they were submitted. Any failure,
 * including a status other than 200, reaches the callback as null.
 */
package com.dorvalor.plugin.a.h;

import android.net.Uri;
import android.util.Log;

import com.dorvalor.plugin.a.AdInfoCallback;
import com.dorvalor.plugin.b.PluginConfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Asks the config's ad info server for the ad behind an event (the ids it has go in the query), off
// the caller's thread; the callback gets the answer's JSON, or null when there is none.
public final class AdRequestHandler {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void request(PluginConfig config, String appId, String placement, String unitId,
            AdInfoCallback callback) {
        Uri.Builder url = Uri.parse(config.getServerUrl()).buildUpon();
        // Holds name and value pairs; a null value skips its pair, so a null placement, for
        // example, gives only app_id and unit_id.
        String[] params = {"app_id", appId, "placement", placement, "unit_id", unitId};
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) {
                url.appendQueryParameter(params[i], params[i + 1]);
            }
        }
        // The builder is turned into a string inside the task, after request has already returned.
        executor.execute(() -> callback.onResult(fetch(url.toString())));
    }

    private static JSONObject fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                try (InputStream in = connection.getInputStream()) {
                    return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            } finally {
                // Disconnect runs on every path, including the early null return.
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("Dorvalor", "ad info request failed", e);
            return null;
        }
    }
}
