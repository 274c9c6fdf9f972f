/*
 * Decides whether to ask the manager for attribution. A cached attribution goes to the configured
 * callback instead of a request. If the install event is already marked sent, the request goes out
 * at once. Otherwise the task blocks its thread for three seconds and then requests only if
 * neither the event database nor the preference flag shows an install by then.
 */
package tracking;

import org.json.JSONException;
import org.json.JSONObject;

import device.util.PrefsStore;
import utils.ObjectUtils;
import sdk.db.SeDbManager;

public class AttributionFetchTask implements Runnable {

    public final AttributionManager manager;

    @Override
    public void run() {
        String cachedAttribution = PrefsStore.getStringCached("attribution_cache", "");

        // A cached attribution goes straight to the callback, if any, and ends the task. An unparsable
        // cache is reported and also ends it without a request.
        if (ObjectUtils.isNotEmpty(cachedAttribution)) {
            EventCallback callback = SolarEngineGlobal.InstanceHolder.instance.config.callback;
            try {
                if (ObjectUtils.isNotNull(callback)) {
                    callback.onData(new JSONObject(cachedAttribution));
                }
                return;
            } catch (JSONException e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportException(e);
                return;
            }
        }

        // The flag is read from preferences and defaults to false, so a fresh install takes the
        // delayed path.
        boolean isInstallSent = PrefsStore.getBoolean("install_send", false);
        if (!isInstallSent) {
            try {
                // An interruption during this wait is reported and skips the request.
                Thread.sleep(3000L);
                boolean installEventRecorded = SeDbManager.Holder.INSTANCE.hasInstallEvent();
                // The flag is read again after the pause so that a value set during the wait is
                // seen.
                boolean stillInstallSent = PrefsStore.getBoolean("install_send", false);

                if (!installEventRecorded && !stillInstallSent) {
                    manager.requestAttribution();
                }
            } catch (InterruptedException e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportException(e);
            }
        } else {
            manager.requestAttribution();
        }
    }

    public AttributionFetchTask(AttributionManager manager) {
        this.manager = manager;
    }
}
