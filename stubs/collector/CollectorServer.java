// Stand-in for the analytics SDK's collector server (the vendor's service can't be had here): a
// small HTTP server on 127.0.0.1. It stores the event batches it receives and prints each one,
// answers attribution from the install it has received for that device, serves the global
// settings from the settings file it reads, and accepts the SDK's record logs. The app's
// meta-data solar_engine_server_url points the SDK at it.
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CollectorServer {
    /** Every event received, normal and debug reports, in arrival order. */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    /** Every SDK record log received. */
    public final List<JSONObject> records = new CopyOnWriteArrayList<>();
    private final Path settingsFile;
    private HttpServer server;

    public CollectorServer(int port, Path settingsFile) throws IOException {
        this.settingsFile = settingsFile;
        start(port);
    }

    // Starts answering on the port, again after a stop, with what it has stored so far.
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/receiver/api/sdk/event", exchange -> store(exchange, events));
        server.createContext("/datareceiver/receive/v1/api", exchange -> store(exchange, records));
        server.createContext("/receiver/api/sdk/attr/v2", this::attribution);
        server.createContext("/rule/config/global/info", this::settings);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void store(HttpExchange exchange, List<JSONObject> into) throws IOException {
        try {
            JSONArray batch = new JSONArray(read(exchange));
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < batch.length(); i++) {
                JSONObject event = batch.getJSONObject(i);
                into.add(event);
                names.append(i == 0 ? "" : ", ").append(event.optString("_event_name"));
            }
            System.out.println("collector: " + exchange.getRequestURI().getPath() + " received " + batch.length()
                    + ": " + names);
            reply(exchange, 200, new JSONObject().put("status", 0));
        } catch (JSONException e) {
            reply(exchange, 400, null);
        }
    }

    // The device's install event gives its attribution; before one has arrived there is no data yet.
    private void attribution(HttpExchange exchange) throws IOException {
        try {
            String device = new JSONObject(read(exchange)).optString("_distinct_id");
            JSONObject answer = new JSONObject().put("status", 0);
            for (JSONObject event : events) {
                if (device.equals(event.optString("_distinct_id")) && "_appInstall".equals(event.optString("_event_name"))) {
                    JSONObject properties = event.optJSONObject("properties");
                    JSONObject userData = new JSONObject()
                            .put("_distinct_id", device)
                            .put("install_event_id", event.optString("_event_id"))
                            .put("install_time", event.optLong("_ts"))
                            .put("channel", properties == null ? "" : properties.optString("_channel"));
                    answer.put("data", new JSONObject().put("ua_data", new JSONObject().put("user_data", userData)));
                }
            }
            System.out.println("collector: attribution for " + device + ": " + answer);
            reply(exchange, 200, answer);
        } catch (JSONException e) {
            reply(exchange, 400, null);
        }
    }

    private void settings(HttpExchange exchange) throws IOException {
        read(exchange);
        try {
            String settings = new String(Files.readAllBytes(settingsFile), StandardCharsets.UTF_8);
            JSONObject data = new JSONObject(settings);
            System.out.println("collector: settings " + data);
            reply(exchange, 200, new JSONObject().put("status", 0).put("data", data));
        } catch (JSONException e) {
            reply(exchange, 500, null);
        }
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, JSONObject answer) throws IOException {
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
