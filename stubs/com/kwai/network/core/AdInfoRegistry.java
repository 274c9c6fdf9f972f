// Stand-in for the Kwai ad SDK's registry service: values registered per object under a name.
package com.kwai.network.core;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class AdInfoRegistry {
    private final Map<Object, Map<String, Object>> entries = new WeakHashMap<>();

    public synchronized void register(Object owner, String name, Object value) {
        entries.computeIfAbsent(owner, key -> new HashMap<>()).put(name, value);
    }
}
