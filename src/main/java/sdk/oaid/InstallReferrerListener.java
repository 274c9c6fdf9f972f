/*
 * The listener is built with the client and the time the connection was started. When setup
 * finishes with OK, it reads the referrer, stores how long the lookup took, and marks both prefs
 * and the shared UserProfile as saved. Any other response code stores nothing. The connection is
 * ended in every case, even after an exception.
 */
package sdk.oaid;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import device.util.PrefsStore;
import tracking.SolarEngineGlobal;

/**
 * Reads the Play install referrer once the connection is up, keeps it in prefs
 * ("install_referrer", "is_save_installreferrer") and ends the connection.
 */
public final class InstallReferrerListener implements InstallReferrerStateListener {

    public final InstallReferrerClient client;
    public final long startTimeMs;

    public InstallReferrerListener(InstallReferrerClient client, long startTimeMs) {
        this.client = client;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails details = client.getInstallReferrer();
                PrefsStore.putString("install_referrer", details.getInstallReferrer());
                // Measured from the caller's start time to the moment the answer arrived; for
                // example, a start at 1000 and a current time of 1350 store 350.
                PrefsStore.putLong("install_referrer_duration", System.currentTimeMillis() - startTimeMs);
                // The saved flag is written last, after the referrer and duration.
                PrefsStore.putBoolean("is_save_installreferrer", true);
                SolarEngineGlobal.InstanceHolder.instance.getUserProfile().installReferrerSaved = true;
            }
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        } finally {
            // Runs after success, after a non-OK code and after an exception alike.
            client.endConnection();
        }
    }

    /**
     * A disconnect is ignored, and no reconnect is attempted here.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
