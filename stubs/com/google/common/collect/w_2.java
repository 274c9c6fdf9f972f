// Stand-in for the app's shrunk copy of the collection library: the immutable map and its builder.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class w_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    w_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    public static class a_2<K, V> {
        private final Map<K, V> entries;

        public a_2(int expectedSize) {
            entries = new LinkedHashMap<>(expectedSize);
        }

        /** Puts value under key. */
        public a_2<K, V> c(K key, V value) {
            // Null keys and values are kept here; Guava's ImmutableMap builder throws for them.
            entries.put(key, value);
            return this;
        }

        /** The map of the entries put so far, in their order. */
        public w_2<K, V> a() {
            return new w_2<>(new LinkedHashMap<>(entries));
        }
    }
}
