/*
 * Downloads ad videos ahead of playback into one process-wide Media3 SimpleCache and checks
 * whether a URL is fully cached. getCache creates the cache lazily under a class lock; preload and
 * isCached both go through it. preload starts one thread per call, which writes the whole resource
 * through a CacheDataSource via CacheWriter. isCached compares the bytes stored for the URL key
 * with the content length recorded in cache metadata. Both return early when MediaPlayerSupport
 * reports unavailable.
 */
package com.kwai.network.core

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.datasource.cache.ContentMetadata
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.util.concurrent.ConcurrentHashMap

object VideoPreloader {
    @SuppressLint("UnsafeOptInUsageError")
    @Volatile
    private var cache: SimpleCache? = null
    /**
     * Keyed by URL. A second preload of the same URL replaces the entry but does not stop the
     * earlier thread.
     */
    private val preloadingThreads = ConcurrentHashMap<String, Thread>()

    @SuppressLint("UnsafeOptInUsageError")
    fun isCached(context: Context, url: String): Boolean {
        if (!MediaPlayerSupport.isAvailable()) {
            return false
        }
        val simpleCache = getCache(context)!!
        // The key set is copied while holding the cache's monitor, so the lookup works on a stable
        // snapshot.
        val keys = synchronized(simpleCache) {
            HashSet(simpleCache.keys)
        }
        if (keys.contains(url)) {
            // Here contentLength is the number of bytes cached from position 0, while cachedLength
            // is the total length from metadata, which is -1 when unknown.
            val contentLength = getCache(context)?.getCachedLength(url, 0L, -1L)
            val cachedLength = getCache(context)?.let {
                ContentMetadata.getContentLength(it.getContentMetadata(url))
            }

            // 判断缓存完整性的条件：
            // 1. 缓存长度不为0
            // 2. 缓存长度不为-1（未下载）
            // 3. 缓存长度等于视频总长度
            return !(contentLength == 0L ||
                    contentLength == -1L ||
                    contentLength != cachedLength ||
                    contentLength == null ||
                    cachedLength == null)
        }
        return false
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun preload(context: Context, url: String?) {
        if (!MediaPlayerSupport.isAvailable()) {
            return
        }
        if (!url.isNullOrBlank()) {
            val videoUri = Uri.parse(url)
            val dataSpec = DataSpec(videoUri)
            val httpFactory = DefaultHttpDataSource.Factory()
            // Lets redirects switch between http and https.
            httpFactory.setAllowCrossProtocolRedirects(true)
            val dataSourceFactory = DefaultDataSource.Factory(context, httpFactory)
            // Without a cache there is nowhere to write, so the preload is silently skipped.
            val simpleCache = getCache(context) ?: return
            val upstreamDataSource = dataSourceFactory.createDataSource()
            // Reads hit cached spans through FileDataSource and fall back to upstream HTTP.
            // Upstream data is written via a sink with 5 MB fragments and a 20 KB buffer.
            // CacheKeyFactory.DEFAULT keys entries by the URI string, which is why isCached looks
            // up the raw URL.
            val cacheDataSource = CacheDataSource(
                simpleCache,
                upstreamDataSource, FileDataSource(), CacheDataSink(
                    simpleCache, 5L * 1024 * 1024,
                    20 * 1024
                ),
                0, null, CacheKeyFactory.DEFAULT
            )
            val preloadTask = PreloadTask(cacheDataSource, dataSourceFactory, url, dataSpec, context)
            val preloadThread = Thread(preloadTask)
            // The thread is recorded before start, so the map already holds it while it runs.
            preloadingThreads[url] = preloadThread
            preloadThread.start()
        }
    }

    @JvmStatic
    @SuppressLint("UnsafeOptInUsageError")
    fun getCache(context: Context): SimpleCache? {
        // Double-checked locking with the volatile field means only the first caller builds the
        // cache. The eviction limit is 104857600 bytes (100 × 1024 × 1024), least recently used
        // first.
        if (cache == null) {
            synchronized(VideoPreloader::class.java) {
                val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(104857600L)
                if (cache == null) {
                    cache = SimpleCache(
                        AdResourceUtils.getVideoCacheDir(context), leastRecentlyUsedCacheEvictor, StandaloneDatabaseProvider(
                            context.applicationContext
                        )
                    )
                }
            }
        }
        return cache
    }

    /**
     * Runs one download on its own thread, then logs whether isCached now sees the URL as
     * complete.
     */
    class PreloadTask(
        private val cacheDataSource: CacheDataSource,
        factory: DefaultDataSource.Factory,
        private val url: String,
        private val dataSpec: DataSpec,
        private val context: Context
    ) :
        Runnable {
        override fun run() {
            SdkLog.debug("ExoMediaPlayerCache", "执行预加载方法 $url")
            runPreload(cacheDataSource, dataSpec)
            SdkLog.debug(
                "ExoMediaPlayerCache",
                "预加载方法执行结束 此次是否成功 ${isCached(context, url)} $url  "
            )
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun runPreload(cacheDataSource: CacheDataSource, dataSpec: DataSpec) {
        kotlin.runCatching {
            CacheWriter(cacheDataSource, dataSpec, null, null).cache()
        }.onFailure {
            SdkLog.error("ExoMediaPlayerCache", "预加载有问题" + it.stackTraceToString())
            it.printStackTrace()
        }
    }
}
