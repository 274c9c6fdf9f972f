package device.util;

import android.content.Context;
import android.os.SystemClock;

import model.UserProfile;
import tracking.AdvertisingIdFetcher;
import tracking.SolarEngineGlobal;

/**
 * The ad-id step when the OAID plugin is absent: the Google advertising id (GAID) from Play
 * services, with its limit state and how long the lookup took. A device without Play services
 * gives an empty id, which AdvertisingIdFetcher stores so that later starts do not ask again.
 */
public final class OaidFallback {

    private OaidFallback() {
    }

    public static void fetch(Context context) {
        UserProfile profile = SolarEngineGlobal.InstanceHolder.instance.getUserProfile();
        if (PrefsStore.getBoolean("is_save_adid", false)) {
            profile.gaid = PrefsStore.getStringCached("adid", "");
            return;
        }
        long start = SystemClock.elapsedRealtime();
        profile.gaidRetryTimes = 1;
        try {
            AdvertisingIdFetcher.AdIdInfo info = AdvertisingIdFetcher.fetchAdInfo(context, 3000L);
            profile.gaid = info.adId;
            // Tracking that is not limited is the "close" state of the other ids' limit flags.
            profile.gaidLimitState = Boolean.TRUE.equals(info.limitAdTracking) ? "open" : "close";
            PrefsStore.putBoolean("is_save_adid", true);
            PrefsStore.putString("adid", info.adId);
        } catch (Exception e) {
            profile.gaid = "";
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().logException(e);
        }
        profile.gaidDuration = SystemClock.elapsedRealtime() - start;
    }
}
