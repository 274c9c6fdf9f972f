// Stand-in for the Kwai ad SDK's service container: it holds the SDK's services, here the
// stand-in ad client and the ad info registry.
package com.kuaishou.commercial.utility.ioc;

import com.kwai.network.core.AdInfoRegistry;
import com.kwai.network.core.LocalNetClient;
import com.kwai.network.core.NetClient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceManager {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    static {
        services.put(NetClient.class, new LocalNetClient());
        services.put(AdInfoRegistry.class, new AdInfoRegistry());
    }

    public static <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
