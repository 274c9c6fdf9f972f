package com.dorvalor.plugin.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mirivik.counting.R;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Where the plugin's config lives: the JSON shipped in res/raw/dorvalor_config.json; "disabled" in
// the plugin's preferences switches it off.
public final class ConfigRepository {

    private static volatile ConfigRepository instance;
    private final Context context;
    private final SharedPreferences prefs;

    private ConfigRepository(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("dorvalor_plugin", Context.MODE_PRIVATE);
    }

    public static ConfigRepository getInstance(Context context) {
        if (instance == null)
            synchronized (ConfigRepository.class) {
                if (instance == null)
                    instance = new ConfigRepository(context.getApplicationContext());
            }
        return instance;
    }

    // Null when the config can't be read.
    public PluginConfig getConfig() {
        try {
            try (InputStream in = context.getResources().openRawResource(R.raw.dorvalor_config)) {
                return new PluginConfig(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            Log.w("Dorvalor", "config unreadable", e);
            return null;
        }
    }

    public boolean isDisabled() {
        return prefs.getBoolean("disabled", false);
    }
}
