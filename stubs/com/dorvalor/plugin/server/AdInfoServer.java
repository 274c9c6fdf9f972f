// Stand-in for the plugin's ad info server (the ad service is not rebuilt): a small HTTP server on
// 127.0.0.1 that answers each GET with the ad info made from its own query (app_id, placement,
// unit_id); a query without a unit_id finds no ad (404). The plugin's config points server_url at it.
package com.dorvalor.plugin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class AdInfoServer {
    private final HttpServer server;

    public AdInfoServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ad_info", this::answer);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        JSONObject adInfo = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        try {
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] parts = pair.split("=", 2);
                adInfo.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] body = adInfo.toString().getBytes(StandardCharsets.UTF_8);
        int status = adInfo.optString("unit_id").isEmpty() ? 404 : 200;
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
