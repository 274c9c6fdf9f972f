package com.dorvalor.plugin.b;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The plugin's config: which broadcast actions it follows, the extra names it reads from them, and
// the ad info server it asks.
public final class PluginConfig {

    private final JSONObject json;

    public PluginConfig(JSONObject json) {
        this.json = json;
    }

    public String getSourceKey() {
        return json.optString("source_key");
    }

    public String getTargetKey() {
        return json.optString("target_key");
    }

    public String getReservedKey() {
        return json.optString("reserved_key");
    }

    public String getAppIdKey() {
        return json.optString("app_id_key");
    }

    public String getUnitIdKey() {
        return json.optString("unit_id_key");
    }

    public String getPlacementKey() {
        return json.optString("placement_key");
    }

    public String getTypeKey() {
        return json.optString("type_key");
    }

    public int getInterceptMode() {
        return json.optInt("intercept_mode");
    }

    public List<String> getActions() {
        List<String> actions = new ArrayList<>();
        JSONArray array = json.optJSONArray("actions");
        for (int i = 0; array != null && i < array.length(); i++) {
            actions.add(array.optString(i));
        }
        return actions;
    }

    public String getServerUrl() {
        return json.optString("server_url");
    }
}
