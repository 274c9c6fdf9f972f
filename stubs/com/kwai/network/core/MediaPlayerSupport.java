// Stand-in for the Kwai ad SDK's media engine check: the engine is there when media3's cache is.
package com.kwai.network.core;

public final class MediaPlayerSupport {

    public static boolean isAvailable() {
        try {
            Class.forName("androidx.media3.datasource.cache.SimpleCache");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
