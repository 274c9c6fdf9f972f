package com.dorvalor.plugin.api;

// The plugin's public settings for the host app.
public final class DorvalorConfig {

    private static volatile DorvalorInfoListener dorvalorInfoListener;

    public static DorvalorInfoListener getDorvalorInfoListener() {
        return dorvalorInfoListener;
    }

    public static void setDorvalorInfoListener(DorvalorInfoListener listener) {
        dorvalorInfoListener = listener;
    }
}
