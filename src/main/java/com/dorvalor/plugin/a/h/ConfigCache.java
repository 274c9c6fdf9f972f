package com.dorvalor.plugin.a.h;

import com.dorvalor.plugin.b.AdConfig2;

// The config last seen by the receiver.
public final class ConfigCache {

    private static final ConfigCache instance = new ConfigCache();
    private volatile AdConfig2 config;

    public static ConfigCache getInstance() {
        return instance;
    }

    public void update(AdConfig2 config) {
        this.config = config;
    }
}
