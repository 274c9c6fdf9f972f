/*
 * Gates and schedules attribution requests and keeps a per-day count of logged events in
 * preferences. requestAttribution refuses with error 1004 once the first recorded request is older
 * than the remote config's valid-day window. Otherwise it starts a request two seconds later on a
 * Timer thread. nextDailyLogCount is synchronized, so concurrent callers never read the same
 * stored count, and it also publishes the following count on the global instance.
 */
package tracking;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;

import app.report.AttributionService;
import app.tracking.event.TrackEventType;
import device.util.PrefsStore;
import utils.ObjectUtils;
import report.ErrorLogger;

public final class AttributionManager {

    /**
     * The argument is not kept, and the manager holds no fields.
     */
    public AttributionManager(InitTask initTask) {
    }

    public void requestAttribution() {
        SolarEngineGlobal instance = SolarEngineGlobal.InstanceHolder.instance;
        EventCallback callback = instance.config.callback;
        long firstRequestTimestamp = PrefsStore.getLongOrDefault("first_request_attr_time", 0L);
        long currentTimestamp = System.currentTimeMillis();
        int daysLimit = instance.getRemoteConfig().attributionValidDays;

        // With attributionValidDays 0 or less the window is 15 days, which is 15 × 86,400,000 =
        // 1,296,000,000 ms. The 24L keeps the product in long arithmetic. A zero stored timestamp
        // or a null callback lets the request proceed.
        if (firstRequestTimestamp > 0 && currentTimestamp - firstRequestTimestamp > (daysLimit <= 0 ? 15 : daysLimit) * 24L * 60L * 60L * 1000L
                && ObjectUtils.isNotNull(callback)) {
            ErrorLogger.log(20009, "get attribution failed,errorCode:1004", null, "SolarEngineSDK.DataCollationManager", "checkAndGetAttribution()", 0);
            callback.onError(1004);
            return;
        }

        // Each call creates a new executor thread and a new Timer. The executor only schedules, so
        // the catch covers scheduling errors and not the request itself, which runs on the Timer
        // thread.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            AttributionService attributionService = new AttributionService();
                            attributionService.requestAttribution();
                        }
                    }, 2000L);
                } catch (Exception e) {
                    ErrorLogger.log(20005, e.toString(), null,
                            "SolarEngineSDK.DataCollationManager", "getAttribution()", 0);
                    SolarEngineGlobal.InstanceHolder.instance.getEventSender().reportException(e);
                }
            }
        });
    }

    // Per-day event counter: restarts when the stored date differs from today.
    @SuppressLint("SimpleDateFormat")
    public synchronized int nextDailyLogCount(TrackEventType eventType) {
        // Start-single and user-set events are not counted: they return 0 and leave the stored
        // count and nextLogCount untouched.
        if (eventType == TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START_SINGLE || eventType == TrackEventType.TRACK_EVENT_TYPE_USER_SET) {
            return 0;
        }

        String dateFormat = "yyyy-MM-dd";
        // SimpleDateFormat uses the device's default time zone, so the day changes at local
        // midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        String currentDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));

        String storedDate = PrefsStore.getStringCached("current_date", "");
        int logCount = PrefsStore.getInt("log_count", 1);

        // On a new day the counter restarts: this call returns 1 and stores 2 for the next call.
        // On the same day it returns the stored value and stores one more. No stored date counts
        // as a new day.
        if (!currentDate.equals(storedDate)) {
            synchronized (this) {
                PrefsStore.putString("current_date", currentDate);
                PrefsStore.putInt("log_count", 2);
            }
            logCount = 1;
        } else if (ObjectUtils.isNotEmpty(storedDate) && currentDate.equals(storedDate)) {
            synchronized (this) {
                PrefsStore.putInt("log_count", logCount + 1);
            }
        }

        // For counted events this is one past the returned value. For example, the first call of a
        // day returns 1 and sets 2 here.
        SolarEngineGlobal.InstanceHolder.instance.nextLogCount = logCount + 1;
        return logCount;
    }

    /**
     * The shared instance is built when this holder class is first loaded, with no InitTask.
     */
    public static final class InstanceHolder {
        public static final AttributionManager INSTANCE = new AttributionManager(null);
    }
}
