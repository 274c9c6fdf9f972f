/*
 * Runs the attribution flow end to end under Robolectric. The install stored at start is uploaded,
 * and the collector's answer reaches the application's attribution callback, which logs it. The
 * answer is also cached in preferences. On the next start the callback gets the cached answer even
 * with the collector down. A cached answer with no callback set must leave the cache as it was.
 * The callback's output is seen only through its log tag, which awaitAttributions polls.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import collector.CollectorServer;
import device.util.PrefsStore;
import tracking.AttributionFetchTask;
import tracking.AttributionManager;
import tracking.EventTracker;
import tracking.SolarEngineGlobal;
import tracking.StoredEvents;
import tracking.TestCollector;

// After the install upload the app's attribution callback (LApplication) gets the collector's
// answer, which is cached for the next start.
@RunWith(RobolectricTestRunner.class)
public class AttributionTest {

    @Test
    public void theCallbackGetsTheAnswerForTheSentInstallAndTheNextStartGetsItFromTheCache() throws Exception {
        assertNotNull(StoredEvents.await("_appInstall"));
        CollectorServer collector = TestCollector.start("{}");
        // The collector is started before end() so that the upload of the stored install that
        // follows reaches it.
        EventTracker.Holder.instance.end();
        JSONObject install = TestCollector.received(collector, "_appInstall");
        JSONObject attribution = new JSONObject(awaitAttributions(1).get(0));
        assertEquals(install.getString("_event_id"), attribution.getString("install_event_id"));
        assertEquals(install.getString("_distinct_id"), attribution.getString("_distinct_id"));
        assertEquals(attribution.toString(), PrefsStore.getStringCached("attribution_cache", ""));

        // With the collector stopped, the second answer can only come from the cache. The restart
        // must log a second answer identical to the first, which is why two entries are awaited.
        collector.stop();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(attribution.toString(), new JSONObject(awaitAttributions(2).get(1)).toString());
    }

    @Test
    public void aCachedAnswerWithNoCallbackEndsTheFetchQuietly() {
        // Clearing the callback leaves the fetch task nothing to hand the cached answer to. The
        // test asserts only that the run returns and leaves the cache unchanged.
        SolarEngineGlobal.InstanceHolder.instance.config.callback = null;
        PrefsStore.putString("attribution_cache", "{\"status\":0}");
        new AttributionFetchTask(AttributionManager.InstanceHolder.INSTANCE).run();
        assertEquals("{\"status\":0}", PrefsStore.getStringCached("attribution_cache", ""));
    }

    // What LApplication's attribution callback logged, once it has logged that many answers.
    private static List<String> awaitAttributions(int count) throws Exception {
        List<String> answers = new ArrayList<>();
        // Polls every 100 ms for up to 20 s. Each pass rebuilds the list from the whole log, so an
        // answer is never counted twice. On timeout the shorter list is returned, and the caller's
        // get or assertion fails on it.
        long end = System.currentTimeMillis() + 20000;
        while (answers.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            answers.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LApplication")) {
                if (item.msg.startsWith("attribution {")) {
                    answers.add(item.msg.substring("attribution ".length()));
                }
            }
        }
        return answers;
    }
}
