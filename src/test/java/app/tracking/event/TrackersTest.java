/*
 * Checks how EventTracker and the processors held by TrackEventType turn calls into stored event
 * payloads. Most tests drive the shared tracker, then read the stored JSON back by event name
 * through StoredEvents.await. One test calls every processor directly to check its name and id
 * fields. Other tests cover the tracker's enabled switch, the zero ecpm of an impression that has
 * none, and the daily log count that AttributionManager keeps against current_date in preferences.
 */
package app.tracking.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;

import device.util.PrefsStore;
import tracking.AttributionManager;
import tracking.EventTracker;
import tracking.SolarEngineGlobal;
import tracking.StoredEvents;

// Events tracked through EventTracker after LApplication's start, built by their
// trackers and stored in se_track_event.
@RunWith(RobolectricTestRunner.class)
public class TrackersTest {

    /**
     * This is a shared singleton, so a test that changes its enabled flag must set it back, as
     * nothingIsStoredWhileTheTrackerIsOff does.
     */
    private final EventTracker tracker = EventTracker.Holder.instance;

    @Test
    public void customEventIsBuiltWithItsPropertiesAndStored() throws Exception {
        tracker.trackCustomEvent("level_up", new JSONObject().put("level", 3));
        JSONObject stored = StoredEvents.await("level_up");
        assertNotNull(stored);
        assertEquals("level_up", stored.getString("_event_name"));
        assertEquals(3, stored.getJSONObject("custom_properties").getInt("level"));
        assertEquals("counting", stored.getString("_appkey"));
        assertEquals(1, stored.getJSONObject("properties").getInt("_platform"));
        assertEquals("1.0", stored.getJSONObject("properties").getString("_app_version"));
    }

    @Test
    public void eachTrackerBuildsThePayloadOfItsType() throws Exception {
        for (TrackEventType type : TrackEventType.values()) {
            // Types with no processor have nothing to build. The custom type is covered by
            // customEventIsBuiltWithItsPropertiesAndStored instead.
            if (type.getEventProcessor() == null || type == TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT) {
                continue;
            }
            // Every processor gets the same input: an empty name and only a _pay_amount. The
            // checks look only at fields each type must set whatever its data.
            TrackEvent event = type.getEventProcessor().process(new TrackEvent(type, "", null,
                    new JSONObject().put("_pay_amount", 9.5), null));
            assertEquals(type.eventName, event.eventData.getString("_event_name"));
            assertEquals(type.eventName, event.customEventName);
            // The payload's _event_id must equal the event's uuid, so the stored id and the
            // in-memory event always agree.
            assertEquals(event.uuid, event.eventData.getString("_event_id"));
        }
        // A purchase goes the whole way: predefined data merged into its properties, then stored.
        tracker.dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_PURCHASE, "", null,
                new JSONObject().put("_pay_amount", 9.5).put("_currency_type", "USD"), null));
        JSONObject purchase = StoredEvents.await("_appPur");
        assertEquals(3, purchase.getInt("_event_type"));
        assertEquals(9.5, purchase.getJSONObject("properties").getDouble("_pay_amount"), 0);
        assertEquals("USD", purchase.getJSONObject("properties").getString("_currency_type"));
    }

    @Test
    public void impressionAndAdClickCarryTheirAdFields() throws Exception {
        // Both events are sent before either is awaited. Each await looks up its row by its own
        // name, so the order of storing does not matter.
        tracker.trackAppImpression("admob", "max", 2, "ad-1", "app-1", 1.5, "USD", true, new JSONObject().put("slot", "home"));
        tracker.trackAdClick("admob", "max", 2, "ad-2", new JSONObject().put("slot", "menu"));
        JSONObject impression = StoredEvents.await("_appImp");
        assertEquals(1.5, impression.getJSONObject("properties").getDouble("_ad_ecpm"), 0);
        assertEquals("admob", impression.getJSONObject("properties").getString("_ad_platform"));
        assertEquals("home", impression.getJSONObject("custom_properties").getString("slot"));
        JSONObject click = StoredEvents.await("_appClick");
        assertEquals(3, click.getInt("_event_type"));
        assertEquals("ad-2", click.getJSONObject("properties").getString("_ad_id"));
        assertEquals("menu", click.getJSONObject("custom_properties").getString("slot"));

        // An impression without an ecpm still makes the SDK's _appImp record, with 0.
        SolarEngineGlobal.InstanceHolder.instance.getEventSender().enabled = true;
        tracker.dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_IMPRESSION, "", null,
                new JSONObject().put("_event_id", "imp-3"), null));
        assertTrue(ShadowLog.getLogsForTag("SolarEngineSDK.Util").stream().anyMatch(
                item -> item.msg.startsWith("20024 sendAppImpCreate() ") && item.msg.contains("\"_ad_ecpm\":0")));
    }

    @Test
    public void nothingIsStoredWhileTheTrackerIsOff() throws Exception {
        tracker.enabled = false;
        tracker.trackCustomEvent("while_off", null);
        tracker.enabled = true;
        tracker.trackCustomEvent("while_on", null);
        assertNotNull(StoredEvents.await("while_on"));
        // Events are stored in order, so one dispatched before while_on would be there by now.
        assertNull(StoredEvents.await("while_off", 0));
    }

    @Test
    public void theDailyCountStartsOnADayWithNoStoredDateAndThenRises() {
        AttributionManager manager = AttributionManager.InstanceHolder.INSTANCE;
        // An empty stored date counts as a new day. So the first call writes today's date in
        // yyyy-MM-dd form, in the default time zone, and starts the count.
        PrefsStore.putString("current_date", "");
        int first = manager.nextDailyLogCount(TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), PrefsStore.getString("current_date"));
        // A second call on the same day must return more than the first, and the size of the step
        // is not checked.
        assertTrue(manager.nextDailyLogCount(TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT) > first);
    }
}
