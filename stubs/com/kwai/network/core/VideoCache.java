// Stand-in for the Kwai ad SDK's repackaged copy of the media engine's disk cache: each class hands
// on to androidx.media3's cache under the name the SDK uses.
package com.kwai.network.core;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class VideoCache {

    // SimpleCache: the cached keys are read through index.keyMap.
    public static final class Store {
        final SimpleCache cache;
        public final Index index = new Index();

        public Store(File dir, LruEvictor evictor, VideoDatabase.Provider databaseProvider) {
            cache = new SimpleCache(dir, evictor.evictor, databaseProvider.provider);
        }

        public long getCachedLength(String key, long position, long length) {
            return cache.getCachedLength(key, position, length);
        }

        public ContentMetadata getContentMetadata(String key) {
            return cache.getContentMetadata(key);
        }

        public final class Index {
            public Map<String, Boolean> getKeyMap() {
                Map<String, Boolean> keyMap = new HashMap<>();
                for (String key : cache.getKeys()) {
                    keyMap.put(key, Boolean.TRUE);
                }
                return keyMap;
            }
        }
    }

    public static final class LruEvictor {
        final LeastRecentlyUsedCacheEvictor evictor;

        public LruEvictor(long maxBytes) {
            evictor = new LeastRecentlyUsedCacheEvictor(maxBytes);
        }
    }

    public static final class Sink {
        final CacheDataSink sink;

        public Sink(Store store, long fragmentSize, int bufferSize) {
            sink = new CacheDataSink(store.cache, fragmentSize, bufferSize);
        }
    }

    public static final class KeyFactory {
        public static final CacheKeyFactory DEFAULT = CacheKeyFactory.DEFAULT;
    }

    // The SDK's 10-argument form; the priority task manager and priority are only ever passed as
    // null and 0, and the last argument is a compiler-made marker.
    public static final class CachingSource {
        final CacheDataSource source;

        public CachingSource(Store store, DataSource upstream, VideoSource.FileSource cacheRead, Sink sink,
                CacheKeyFactory keyFactory, int flags, PriorityTaskManager priorityTaskManager, int priority,
                CacheDataSource.EventListener eventListener, Object marker) {
            source = new CacheDataSource(store.cache, upstream, cacheRead.source, sink.sink, flags, eventListener,
                    keyFactory);
        }
    }

    public static final class Writer {
        private final CacheWriter writer;

        public Writer(CachingSource source, VideoSource.Spec spec, byte[] buffer,
                CacheWriter.ProgressListener listener) {
            writer = new CacheWriter(source.source, spec.spec, buffer, listener);
        }

        public void write() throws IOException {
            writer.cache();
        }
    }
}
