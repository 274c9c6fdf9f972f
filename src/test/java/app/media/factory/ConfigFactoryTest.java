/*
 * Checks ConfigFactory's numbered modes as bundle creators, extractor factories and validators,
 * and through the instrumentation callback that installs a default crash handler and uploads
 * stored crash reports. The crash test writes report files into the SDK's report directory, sets
 * static SDK state and records GraphRequest batches. restore therefore reinstalls the default
 * uncaught-exception handler captured for this test instance and clears that state after every
 * test.
 */
package app.media.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.a_2;
import androidx.media3.common.n_2;

import com.facebook.GraphRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fbcore.SdkConfig;

/** ConfigFactory's modes: creators, extractor factories, validators, the crash-report feature and the ad SDK listeners. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFactoryTest {
    /**
     * Read when the test instance is built, before the test body replaces the default handler.
     */
    private final Thread.UncaughtExceptionHandler handlerBefore = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore);
        z5.a_2.d = null;
        f5.m_2.enabled = false;
        f5.m_2.context = null;
        SdkConfig.applicationId = null;
        GraphRequest.j.sentBatches.clear();
    }

    @Test
    public void creatorModesReadTheirBundles() {
        Uri ad = Uri.parse("https://ads.test/a");
        Bundle adGroup = new Bundle();
        // Time, count, a URI list holding one null, and the server-side flag are written; the null
        // entry survives into the uris array.
        adGroup.putLong("0", 5_000);
        adGroup.putInt("1", 2);
        adGroup.putParcelableArrayList("2", new ArrayList<>(Arrays.asList(ad, null)));
        adGroup.putBoolean("6", true);
        a_2.a_3 group = (a_2.a_3) ConfigFactory.factory0.fromBundle(adGroup);
        assertEquals(5_000, group.timeUs);
        assertEquals(2, group.count);
        assertArrayEquals(new Uri[] {ad, null}, group.uris);
        assertTrue(group.isServerSideInserted);
        // An empty bundle gives count -1 and an empty uris array rather than null.
        a_2.a_3 empty = (a_2.a_3) ConfigFactory.factory0.fromBundle(new Bundle());
        assertEquals(-1, empty.count);
        assertArrayEquals(new Uri[0], empty.uris);
        Bundle speed = new Bundle();
        // Only the speed is written; the pitch defaults to 1.
        speed.putFloat("0", 1.5f);
        n_2 parameters = (n_2) new ConfigFactory(1).fromBundle(speed);
        assertEquals(1.5f, parameters.speed, 0f);
        assertEquals(1f, parameters.pitch, 0f);

        Bundle override = new Bundle();
        override.putInt("0", 2);
        override.putIntArray("1", new int[] {0, 3});
        override.putInt("2", 1);
        n1.f_2.f_3 read = (n1.f_2.f_3) ConfigFactory.factory3.fromBundle(override);
        assertEquals(2, read.groupIndex);
        assertArrayEquals(new int[] {0, 3}, read.tracks);
        assertEquals(1, read.type);
        // Without the track array the read throws NullPointerException; with the group index also
        // gone it throws IllegalArgumentException, so the index check comes first.
        override.remove("1");
        assertThrows(NullPointerException.class, () -> ConfigFactory.factory3.fromBundle(override));
        override.remove("0");
        assertThrows(IllegalArgumentException.class, () -> ConfigFactory.factory3.fromBundle(override));
    }

    @Test
    public void extractorFactoriesAndValidators() {
        assertTrue(ConfigFactory.factory3.b(null, null)[0] instanceof p2.w_2);
        assertTrue(ConfigFactory.factory3.b_5(null, null)[0] instanceof w6.e_2);
        // factory14 returns an empty extractor array rather than null.
        assertEquals(0, ConfigFactory.factory14.b_5(null, null).length);
        assertTrue(ConfigFactory.factory18.e(""));
        assertFalse(ConfigFactory.factory28.e(""));
        assertFalse(ConfigFactory.factory3.e(-1L));
        // factory3's validator takes a Long, so a String argument fails the cast.
        assertThrows(ClassCastException.class, () -> ConfigFactory.factory3.e("1"));
        assertFalse(ConfigFactory.factory3.isValid(new ArrayList<>()));
    }

    @Test
    public void crashReportFeatureSendsTheStoredReportsAsOneBatch() throws Exception {
        f5.m_2.context = RuntimeEnvironment.getApplication();
        f5.m_2.enabled = true;
        SdkConfig.applicationId = "1234";
        // Two files carry the shield_log prefix, one of them an empty object, and one file has a
        // different prefix; only the report with callstack "at a.b" is expected to be sent.
        File reports = x5.g_2.b();
        write(new File(reports, "shield_log_1.json"), "{\"callstack\":\"at a.b\"}");
        write(new File(reports, "shield_log_2.json"), "{}");
        write(new File(reports, "other_3.json"), "{\"callstack\":\"at c.d\"}");

        // The instrumentation start registers the crash-report callback, which the feature manager runs.
        ConfigFactory.factory11.f(true);

        assertSame(z5.a_2.d, Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(a6.a_2.c);
        List<GraphRequest> sent = new ArrayList<>();
        // Every recorded batch is scanned, because other requests may be sent too; only
        // instruments requests that carry crash_shield are kept.
        for (f5.s_2 batch : GraphRequest.j.sentBatches) {
            for (GraphRequest request : batch.requests) {
                if (request.graphPath.endsWith("/instruments") && ((JSONObject) request.parameters).has("crash_shield")) {
                    sent.add(request);
                }
            }
        }
        assertEquals(1, sent.size());
        assertEquals("1234/instruments", sent.get(0).graphPath);
        assertEquals("POST", sent.get(0).httpMethod);
        // The crash_shield parameter is itself a JSON string, so it is parsed a second time to
        // read the callstack.
        assertEquals("at a.b", new JSONObject(((JSONObject) sent.get(0).parameters).getString("crash_shield"))
                .getString("callstack"));

        // A second run keeps the installed handler rather than wrapping it again.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        ConfigFactory.factory13.f(true);
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
    }

    private static void write(File file, String text) throws Exception {
        // Writes the text as UTF-8 and replaces any existing file of that name.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
