/*
 * Routes the SDK's uploads to a local CollectorServer and polls for their effects. received reads
 * the collector's in-memory event list, while count and awaitCount query se_track_event in the
 * SDK's database. start must run before the uploads it should catch, since it sets the URL and
 * permissions and then waits out in-flight sends. awaitBootFlushes watches the SDK's global timer
 * and the stacks of live threads.
 */
package tracking;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import collector.CollectorServer;
import sdk.db.SeDbManager;

// Starts the collector stand-in on a free port of 127.0.0.1, points the app's server setting (the
// manifest meta-data solar_engine_server_url) at it, then grants the network permissions that
// Robolectric leaves ungranted at the app's start (until then the SDK counts as offline).
public final class TestCollector {

    private TestCollector() {
    }

    // The settings file it serves, with the collector's own address in place of $URL.
    public static CollectorServer start(String settings) throws Exception {
        Path file = Files.createTempFile("settings", ".json");
        CollectorServer collector = new CollectorServer(0, file);
        // The URL needs the collector's port, so the temporary file is created empty and handed to
        // the collector, and only then filled with the settings text.
        String url = "http://127.0.0.1:" + collector.port() + "/";
        Files.writeString(file, settings.replace("$URL", url));
        Application app = RuntimeEnvironment.getApplication();
        // This edits the package info held by Robolectric's shadow package manager, so later reads
        // of the app's meta-data return the collector URL. metaData must already be non-null, or
        // putString throws.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("solar_engine_server_url", url);
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // A send that started before the switch ends first (state 1: in flight).
        awaitCount(0, "state = ?", "1");
        return collector;
    }

    // A server on 127.0.0.1 (0: a free port) that answers each request, whose path it adds to the
    // list, with 200 and a body that is not JSON.
    public static HttpServer garbled(int port, List<String> requests) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = "busy".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    // The newest event of that name that reached the collector, or null after 20 s without one.
    public static JSONObject received(CollectorServer collector, String eventName) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        do {
            // Walking back from the end returns the most recently added match. optString gives an
            // empty string when _event_name is missing, and that never equals a non-empty name.
            for (int i = collector.events.size() - 1; i >= 0; i--) {
                if (eventName.equals(collector.events.get(i).optString("_event_name"))) {
                    return collector.events.get(i);
                }
            }
            Thread.sleep(100);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    // Waits up to 45 s (past the 30 s periodic upload) for the number of stored events that match
    // the condition, whose values are the ? parameters.
    public static int awaitCount(int expected, String where, String... values) throws Exception {
        long end = System.currentTimeMillis() + 45000;
        // The loop stops as soon as the count equals expected. The count is read once more for the
        // return value, so a caller compares it with expected to detect a timeout.
        while (count(where, values) != expected && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return count(where, values);
    }

    // Waits until the SDK's boot has stopped flushing: init has set its periodic timer, and for
    // 300 ms no thread has run the one-shot SessionTimerTask (whose full flush comes 500 ms after
    // it starts) or a flush of the reporter.
    public static void awaitBootFlushes() throws Exception {
        long end = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        // quietSince moves forward whenever the timer is still null or a flush frame shows up, so
        // the loop ends only after 300 ms without such a sample, or silently at 20 s. For example,
        // a flush seen at 1.00 s allows an exit no earlier than 1.30 s.
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            if (SolarEngineGlobal.InstanceHolder.instance.timer == null || flushing()) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
    }

    private static boolean flushing() {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().startsWith("tracking.SessionTimerTask")
                        || frame.getClassName().startsWith("app.report.EventReporter")) {
                    return true;
                }
            }
        }
        return false;
    }

    // Stored events that match the condition, whose values are the ? parameters.
    public static int count(String where, String... values) {
        // where is joined into the SQL text as given, and values bind to its ? marks in order; a
        // cursor with no row gives 0.
        try (Cursor cursor = SeDbManager.Holder.INSTANCE.dbHelper.getReadableDatabase()
                .rawQuery("select count(*) from se_track_event where " + where, values)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
