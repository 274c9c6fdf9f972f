/*
 * Serves a 200,000-byte body from a local HTTP server and checks VideoPreloader's cache. The URL
 * is not cached before preload, it becomes cached after preload finishes in the background, and a
 * URL that was never preloaded stays uncached.
 */
package com.kwai.network.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class VideoPreloaderTest {

    @Test
    public void aPreloadedUrlIsCachedWholeAndAnotherIsNot() throws Exception {
        // Port 0 on the loopback address lets the system pick a free port, which is read back when
        // the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = new byte[200_000];
            // Sends a fixed length equal to the body size, so the client knows when the whole body
            // has arrived.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String url = base + "/video.mp4";
        try {
            assertFalse(VideoPreloader.INSTANCE.isCached(context, url));
            VideoPreloader.INSTANCE.preload(context, url);
            // Preload runs asynchronously, so the test polls isCached every 50 ms for up to 20
            // seconds.
            long end = System.currentTimeMillis() + 20_000;
            while (!VideoPreloader.INSTANCE.isCached(context, url) && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(VideoPreloader.INSTANCE.isCached(context, url));
            // Caching one path on the server does not mark another path as cached.
            assertFalse(VideoPreloader.INSTANCE.isCached(context, base + "/other.mp4"));
        } finally {
            server.stop(0);
        }
    }
}
