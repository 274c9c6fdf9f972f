// Stand-in for the Kwai ad SDK's hand-over of ad data to its page, keyed by the data's hashCode.
package com.kwai.network.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdDataHolder {
    private static final Map<String, Object> data = new ConcurrentHashMap<>();

    public static void put(Object adData) {
        data.put(String.valueOf(adData.hashCode()), adData);
    }
}
