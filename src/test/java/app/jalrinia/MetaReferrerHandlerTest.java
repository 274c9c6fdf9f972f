/*
 * Checks MetaReferrerHandler in two ways. setMetaInstallReferrer should put a non-empty referrer
 * into the SDK user profile and, through a second install event, into the stored event's
 * properties. saveCredentials should write to a private SharedPreferences file only when
 * dataset_id, endpoint and access_key are all present. The tracker works on its own thread, so the
 * referrer test waits for stored events by polling.
 */
package app.jalrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import tracking.EventTracker;
import tracking.SolarEngineGlobal;
import tracking.StoredEvents;

// The Meta install referrer reaches the install event; the gateway credentials are saved whole or not at all.
// The install-event test runs first: it needs the SDK's tracker thread of the app's first start in this JVM.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class MetaReferrerHandlerTest {

    @Test
    public void aGivenReferrerGoesIntoTheInstallEventAndAnEmptyOneIsNotStored() throws Exception {
        // Blocks until the first-start install event has been stored, so the dispatch below
        // reaches a tracker that has already recorded it.
        assertNotNull(StoredEvents.await("_appInstall"));
        MetaReferrerHandler handler = new MetaReferrerHandler();
        handler.setMetaInstallReferrer("utm_source=meta");
        // The empty string must not replace the value set just before; the profile assertion
        // proves it was ignored.
        handler.setMetaInstallReferrer("");
        assertEquals("utm_source=meta", SolarEngineGlobal.InstanceHolder.instance.getUserProfile().metaInstallReferrer);
        // Sends a fresh install event so the stored _appInstall entry is rebuilt with the referrer
        // now in the profile.
        EventTracker.Holder.instance.dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL, "", null, null, null));
        String referrer = "";
        // Storage happens on another thread, so the test polls every 100 ms for up to 20 seconds
        // until the property is non-empty.
        long end = System.currentTimeMillis() + 20000;
        while (referrer.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            referrer = StoredEvents.await("_appInstall").getJSONObject("properties").optString("_meta_install_referrer");
        }
        assertEquals("utm_source=meta", referrer);
    }

    @Test
    public void credentialsAreSavedOnlyWithAllThreeValues() {
        SharedPreferences saved = RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", Context.MODE_PRIVATE);
        // access_key is missing here, so nothing is written and dataset_id stays absent from the
        // file.
        MetaReferrerHandler.saveCredentials(Map.of("dataset_id", "ds-1", "endpoint", "https://gateway.invalid"));
        assertNull(saved.getString("dataset_id", null));
        // With all three values present, each one is saved under the same key name it had in the
        // map.
        MetaReferrerHandler.saveCredentials(Map.of("dataset_id", "ds-1", "endpoint", "https://gateway.invalid", "access_key", "key-1"));
        assertEquals("ds-1", saved.getString("dataset_id", null));
        assertEquals("key-1", saved.getString("access_key", null));
    }
}
