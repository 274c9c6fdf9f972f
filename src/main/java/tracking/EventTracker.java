/*
 * A single shared tracker turns ad-click, app-impression and custom-event calls into TrackEvent
 * objects and funnels them all through dispatch. dispatch drops events while enabled is false or
 * the remote config disables reporting. It also hands "_appImp" events to EventUtils, then posts
 * events to the trackerHost handler. end flushes events through EventReporter when enabled and
 * DataManager is ready. The public methods are synchronized, so calls from different threads run
 * one at a time.
 */
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.report.EventReporter;
import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import data.DataManager;
import device.util.EventUtils;
import utils.ObjectUtils;
import report.ErrorLogger;
import model.RemoteConfig;

/**
 * <h3>Description</h3>
 * This class is used to collect event data.
 * <p>
 * We should get the instance of this class through {@link EventTracker.Holder#instance}.
 */
public final class EventTracker {

    public AtomicBoolean initialized = new AtomicBoolean(false);

    public volatile boolean enabled = false;
    /**
     * Private, so the only instance is Holder.instance.
     */
    private EventTracker() {

    }

    public void end() {
        // The volatile flag is read once, so the log call and the check below see the same value.
        boolean enabled = this.enabled;
        ErrorLogger.logIfDisabled(enabled);
        if (enabled && DataManager.isReady()) {
            EventReporter.EventReporterHolder.INSTANCE.flushEvents(false);
        }
    }

    public synchronized void trackAdClick(String adPlatform, String mediationPlatform, int adType, String adID, JSONObject extra) {
        JSONObject data = new JSONObject();
        try {
            data.put("_ad_platform", adPlatform);
            data.put("_mediation_platform", mediationPlatform);
            data.put("_ad_id", adID);
            data.put("_ad_type", adType);
        } catch (JSONException e) {
            // A failed put leaves the event with null data rather than dropping it.
            data = null;
        }
        dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_AD_CLICK, "", null, data, extra));
    }
    public synchronized void dispatch(TrackEvent event) {
        boolean enabled = this.enabled;
        ErrorLogger.logIfDisabled(enabled);

        boolean valid;
        if (enabled) {
            // reporting goes on unless the remote config turns it off
            RemoteConfig remoteConfig = SolarEngineGlobal.InstanceHolder.instance.getRemoteConfig();
            // With no remote config, events pass; with one, they pass only when reportingDisabled
            // is false.
            valid = !ObjectUtils.isNotNull(remoteConfig) || !remoteConfig.reportingDisabled;
        } else {
            valid = false;
        }

        if (valid) {
            // Matched on the event type's name string, so any type whose eventName is "_appImp" is
            // reported here as well as queued.
            if (ObjectUtils.isNotNull(event) && event.trackEventType.eventName.equals("_appImp")) {
                EventUtils.reportAppImpression(event);
            }
            TrackerHandlerHost trackerHost = SolarEngineGlobal.InstanceHolder.instance.trackerHost;
            if (ObjectUtils.isNotNull(event)) {
                // Queued as message 0 on the tracker thread's handler; a null event is dropped
                // without error.
                trackerHost.handler.obtainMessage(0, event).sendToTarget();
            }
        }
    }

    public synchronized void trackAppImpression(String adPlatform, String mediationPlatform, int adType, String adID, String appID, double eCPM, String currency, boolean isBidding, JSONObject extra) {
        dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_IMPRESSION, "", null,
                ObjectUtils.buildImpressionData(adPlatform, mediationPlatform, adType, adID, appID, eCPM, currency, isBidding), extra));
    }

    /**
     * report custom event
     *
     * @param eventName custom event name
     * @param properties custom event properties, optional
     */

    public synchronized void trackCustomEvent(String eventName, JSONObject properties) {
        // The caller's name becomes the event name, whereas the other track methods pass an empty
        // name.
        dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT, eventName, null, null, properties));
    }

    public static final class Holder {
        /**
         * Created when Holder is first accessed, through JVM class initialization.
         */
        public static final EventTracker instance = new EventTracker();
    }

}
