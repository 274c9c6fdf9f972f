/*
 * Checks four behaviours by calling them directly: the track-group factory that builds one
 * text-track info per track, the video factory that flags which tracks fit the viewport, loading
 * of stored values by their declared type with expiry, and starting app events only when fetched
 * settings allow it. The stored-value tests share the load helper, which seeds the repository
 * before each load. The app-events test works on a singleton list and a global user setting, so it
 * clears the list first and restores the setting afterwards.
 */
package app.playback.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import appevents.AppEventsInitializer;
import errors.ErrorCollector;
import exoplayer.Format;
import internal.AppSettings;
import records.RawJson;
import storage.StoredValueDeclarationException;
import tracks.TrackGroup;
import trackselection.TrackSelector;
import variables.StoredValuesController;

@RunWith(RobolectricTestRunner.class)
public class PlaybackEventsLogicTest {

    @Test
    public void textTrackFactoryGivesOneInfoPerTrackWithItsSupportAndTheLanguage() {
        TrackSelector.Parameters parameters = new TrackSelector.Parameters(1280, 720, true);
        TrackGroup group = new TrackGroup(new Format(1, 1), new Format(2, 2), new Format(3, 3), new Format(4, 4),
                new Format(5, 5));
        // Each track gets a different support value, so the loop can prove that info i carries
        // support[i] and that nothing was reordered.
        int[] support = {4, 3, 2, 1, 0};

        // The renderer index 2 passed to create must appear on every returned info, along with the
        // shared parameters object and the language given to the constructor.
        List infos = new TrackGroupEvent(parameters, "de", 0).create(2, group, support);

        assertEquals(5, infos.size());
        for (int i = 0; i < 5; i++) {
            TrackSelector.TextTrackInfo info = (TrackSelector.TextTrackInfo) infos.get(i);
            assertEquals(2, info.rendererIndex);
            assertSame(group, info.trackGroup);
            assertEquals(i, info.trackIndex);
            assertSame(parameters, info.parameters);
            assertEquals(support[i], info.formatSupport);
            assertEquals("de", info.selectedAudioLanguage);
        }
        // The returned list is unmodifiable, so callers cannot add to it.
        assertThrows(UnsupportedOperationException.class, () -> infos.add(null));
        // An empty group with an empty support array gives an empty list rather than an error.
        assertTrue(new TrackGroupEvent(parameters, "de", 0).create(0, new TrackGroup(), new int[0]).isEmpty());
    }

    @Test
    public void videoTracksWithinTheViewportAreThoseNoLargerThanTheSmallestTrackFillingIt() {
        TrackGroup group = new TrackGroup(new Format(1920, 1080), new Format(1280, 720), new Format(640, 360),
                new Format(-1, -1));
        int[] support = {4, 3, 2, 1};
        // Renderer index 1 selects element 1 of this array, which is why every info below reports
        // 8 and not 0.
        int[] mixedSupport = {0, 8};
        TrackSelector.Parameters viewport = new TrackSelector.Parameters(1280, 720, true);

        List infos = new TrackSelectorEvent(viewport, mixedSupport, 0).create(1, group, support);

        assertEquals(4, infos.size());
        // Only the smallest track that fills the 1280 by 720 viewport (1280x720 itself) and tracks
        // no larger (640x360) count as within. The 1920x1080 track and the -1 by -1 track do not.
        boolean[] within = {false, true, true, false};
        for (int i = 0; i < 4; i++) {
            TrackSelector.VideoTrackInfo info = (TrackSelector.VideoTrackInfo) infos.get(i);
            assertEquals(i, info.trackIndex);
            assertEquals(support[i], info.formatSupport);
            assertEquals(8, info.mixedMimeTypeAdaptationSupports);
            assertEquals(within[i], info.isWithinMaxConstraints);
        }
        // With an unbounded viewport every track counts as within, including the -1 by -1 one.
        TrackSelector.Parameters unbounded = new TrackSelector.Parameters(Integer.MAX_VALUE, Integer.MAX_VALUE, true);
        for (Object info : new TrackSelectorEvent(unbounded, mixedSupport, 0).create(1, group, support)) {
            assertTrue(((TrackSelector.VideoTrackInfo) info).isWithinMaxConstraints);
        }
    }

    /**
     * The record key and the key passed to loadStoredValue must agree on the "stored_value_"
     * prefix, or the load finds nothing. Each call uses a fresh task over the same controller.
     */
    private static Object load(StoredValuesController controller, ErrorCollector errors, String key, String json)
            throws Exception {
        controller.storage.getRepository().records.put("stored_value_" + key,
                new RawJson("stored_value_" + key, new JSONObject(json)));
        return new StoredValueTask(controller, errors, 0).loadStoredValue(key);
    }

    @Test
    public void storedValuesAreReadByTypeAndExpiredOnesDropped() throws Exception {
        StoredValuesController controller = new StoredValuesController();
        ErrorCollector errors = new ErrorCollector();

        // An integer value comes back as a Long; an Integer 42 would fail this assertEquals.
        assertEquals(42L, load(controller, errors, "count", "{\"type\":\"integer\",\"value\":42}"));
        // An expiration one minute in the future keeps the value.
        assertEquals(true, load(controller, errors, "on", "{\"type\":\"boolean\",\"value\":true,\"expiration_time\":"
                + (System.currentTimeMillis() + 60_000) + "}"));
        // A missing key gives null and logs nothing, as the following assertion confirms.
        assertNull(new StoredValueTask(controller, errors, 0).loadStoredValue("missing"));
        assertTrue(errors.errors.isEmpty());

        // An expiration_time of 1 is long past, so the load returns null and also deletes the
        // record from the repository.
        assertNull(load(controller, errors, "old", "{\"type\":\"string\",\"value\":\"x\",\"expiration_time\":1}"));
        assertFalse(controller.storage.getRepository().records.containsKey("stored_value_old"));
    }

    @Test
    public void storedValueOfUnknownOrMissingTypeIsLoggedAndNull() throws Exception {
        StoredValuesController controller = new StoredValuesController();
        ErrorCollector errors = new ErrorCollector();

        assertNull(load(controller, errors, "a", "{\"type\":\"date\",\"value\":\"x\"}"));
        assertNull(load(controller, errors, "b", "{\"value\":\"x\"}"));

        // Errors are logged in load order. The unknown type "date" is reported with reason 2, and
        // the absent "type" field is reported with a JSONException as its cause.
        assertEquals(2, errors.errors.size());
        assertEquals(2, ((StoredValueDeclarationException) errors.errors.get(0)).reason);
        assertTrue(errors.errors.get(1).getCause() instanceof org.json.JSONException);
    }

    @Test
    public void appEventsStartOnlyWithTheFeatureEnabledInFetchedSettings() {
        // The singleton list lives across tests, so it is emptied before counting starts.
        List<String> started = AppEventsInitializer.INSTANCE.startedAppIds;
        started.clear();

        // The four cases are: no settings, feature off, feature on, and feature on with the global
        // user setting off. Only app3 should start. The flag is restored afterwards so later tests
        // see it enabled.
        new ActionCallbackTask(null, "app1", 0).initializeSdk();
        new ActionCallbackTask(new AppSettings(false), "app2", 0).initializeSdk();
        new ActionCallbackTask(new AppSettings(true), "app3", 0).initializeSdk();
        core.UserSettingsManager.setting.enabled = false;
        new ActionCallbackTask(new AppSettings(true), "app4", 0).initializeSdk();
        core.UserSettingsManager.setting.enabled = true;

        assertEquals(List.of("app3"), started);
    }
}
