package com.dorvalor.plugin.a.h;

import com.dorvalor.plugin.b.PluginConfig;

// The config last seen by the receiver.
public final class ConfigCache {

    private static final ConfigCache instance = new ConfigCache();
    private volatile PluginConfig config;

    public static ConfigCache getInstance() {
        return instance;
    }

    public void update(PluginConfig config) {
        this.config = config;
    }
}
