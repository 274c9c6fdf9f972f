/*
 * Checks ImageLoader against a local HTTP server that serves three bytes at /a.png and a 404 for
 * any other path. A successful download must land in ResourceCacheManager under its URL. A failure
 * must reach the ImageLoadNotifier listeners keyed by URL, with the HTTP status as its code. The
 * loaders are started without being awaited, so the test polls for both outcomes.
 */
package com.anythink.basead.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.anythink.basead.ad.ResourceCacheManager;
import com.anythink.basead.model.LoadError;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageLoaderTest {

    @Test
    public void aDownloadedImageIsCachedAndAMissingOneReportedByUrl() throws Exception {
        byte[] image = {1, 2, 3};
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            // A response length of -1 tells HttpServer that the 404 has no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found) out.write(image);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Map<String, LoadError> failed = new ConcurrentHashMap<>();
        // The listener records each failure by URL. A concurrent map is used because the callback
        // may come from a loader's thread.
        ImageLoadNotifier.getInstance().addListener(failed::put);
        try {
            new ImageLoader(base + "/a.png").start();
            new ImageLoader(base + "/b.png").start();
            long end = System.currentTimeMillis() + 10_000;
            // Polls every 20 ms for up to 10 s, until both a failure and the cached bytes are
            // seen. The finally block stops the server even when the wait ends early.
            while ((failed.isEmpty() || ResourceCacheManager.get(base + "/a.png", 3) == null)
                    && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } finally {
            server.stop(0);
        }
        assertArrayEquals(image, ResourceCacheManager.get(base + "/a.png", 3));
        assertEquals("404", failed.get(base + "/b.png").code);
        // Exactly one failure means that /a.png was never reported as failed.
        assertEquals(1, failed.size());
    }
}
