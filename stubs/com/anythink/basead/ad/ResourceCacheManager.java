// Stand-in for the AnyThink ad SDK's resource cache: saved resources are kept in memory by kind and
// url.
package com.anythink.basead.ad;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceCacheManager {
    private static final ResourceCacheManager instance = new ResourceCacheManager();
    private static final Map<String, byte[]> resources = new ConcurrentHashMap<>();

    public static ResourceCacheManager getInstance() {
        return instance;
    }

    public static boolean save(String url, InputStream in, int kind) {
        try {
            resources.put(kind + ":" + url, in.readAllBytes());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static byte[] get(String url, int kind) {
        return resources.get(kind + ":" + url);
    }
}
