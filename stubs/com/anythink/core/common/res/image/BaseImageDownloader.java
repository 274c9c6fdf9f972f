// Stand-in for the AnyThink ad SDK's image downloader base: start() downloads the url over HTTP on a
// task the subclass schedules, hands the body to saveInputStream, and reports failures by code.
package com.anythink.core.common.res.image;

import com.anythink.core.common.thread.pool.PoolTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public abstract class BaseImageDownloader {
    protected String url;

    public BaseImageDownloader(String url) {
        this.url = url;
    }

    public void start() {
        startTask(new PoolTask() {
            @Override
            public void run() {
                onStart();
                download();
                onFinish();
            }
        });
    }

    private void download() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            Map<String, String> headers = getRequestHeaders();
            if (headers != null) {
                headers.forEach(connection::setRequestProperty);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                onLoadFailed(String.valueOf(code), connection.getResponseMessage());
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                if (!saveInputStream(in)) {
                    onLoadFailed("save", "image not saved");
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            onLoadFailed("exception", String.valueOf(e));
        }
    }

    public abstract boolean saveInputStream(InputStream inputStream);

    public abstract void startTask(PoolTask task);

    public abstract void onLoadFailed(String errorCode, String errorMessage);

    public abstract Map<String, String> getRequestHeaders();

    public abstract void onStart();

    public abstract void onFinish();
}
