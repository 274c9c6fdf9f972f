/*
 * Plugs a single image URL into the base downloader's hooks: downloaded bytes are saved to the
 * resource cache under that URL, download tasks run on the shared thread pool, and failures go to
 * the image load notifier as a LoadError.
 */
package com.anythink.basead.image;

import com.anythink.basead.ad.ResourceCacheManager;
import com.anythink.basead.model.LoadError;
import com.anythink.core.common.res.image.BaseImageDownloader;
import com.anythink.core.common.thread.pool.PoolTask;
import com.anythink.core.common.thread.pool.ThreadPoolManager;

import java.io.InputStream;
import java.util.Map;

public final class ImageLoader extends BaseImageDownloader {
    private final String tag;

    public ImageLoader(String url) {
        super(url);
        tag = "a";
    }

    @Override
    public final boolean saveInputStream(InputStream inputStream) {
        ResourceCacheManager.getInstance();
        // The cache's boolean result is returned unchanged, so the caller learns whether the
        // stream was stored.
        return ResourceCacheManager.save(url, inputStream, 3);
    }

    @Override
    public final void startTask(PoolTask task) {
        ThreadPoolManager.getInstance().execute(task, 5);
    }

    @Override
    public final void onLoadFailed(String errorCode, String errorMessage) {
        // The URL tags the failure notice, tying the error to the image that failed.
        ImageLoadNotifier.getInstance().notifyFailed(url, LoadError.create(errorCode, errorMessage));
    }

    @Override
    public final Map<String, String> getRequestHeaders() {
        return null;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {

    }

}
