/*
 * Follows activity lifecycle callbacks to tell when the app leaves and returns to the foreground,
 * and drives AppEndHandler. Started activities are kept as a set of hash codes. When the last one
 * stops outside a configuration change, an ExitTimer is scheduled. A later resume cancels that
 * timer and, after a long enough pause, starts a new session, dispatches an app-start event and
 * posts 1001 so the handler can decide whether the previous run ended. appEndEvent, the
 * first-launch flags and resumedCount are shared with the handler, which reads and writes them on
 * its own thread.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.Executors;

import app.tracking.event.TrackEvent;
import app.tracking.event.TrackEventType;
import autotrack.AutoTrackManager;
import utils.ObjectUtils;
import sdk.oaid.PreferenceCache;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Created on the last stop and cancelled on resume; null until the app first goes to the
     * background.
     */
    public ExitTimer exitTimer;

    public Handler handler;
    public TrackEvent appEndEvent;
    public boolean isFirstDay;
    public boolean isFirstTimeLaunch;
    /**
     * elapsedRealtime of the latest pause, or -1 until the first pause.
     */
    public long lastPauseTime;
    public int resumedCount = 0;
    /**
     * Hash codes of started activities; an empty set marks the app as backgrounded.
     */
    public final Set<Integer> trackedActivityIds = new HashSet<>();
    /**
     * ExitTimer resolves this reference once in its constructor and keeps the tracker it gets.
     */
    public WeakReference<AppLifecycleTracker> weakSelf = new WeakReference<>(this);

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        // onActivityResumed reads this to measure how long the app was away.
        this.lastPauseTime = SystemClock.elapsedRealtime();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPostStarted(Activity activity) {
        Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public AppLifecycleTracker() {
        this.lastPauseTime = -1L;
        this.isFirstTimeLaunch = true;
        this.isFirstDay = true;
        try {
            // A separate thread keeps the app-end work off the main thread; if creating it fails,
            // handler stays null and postMessage does nothing.
            HandlerThread handlerThread = new HandlerThread("SE_APPEND_DATA_THREAD ");
            handlerThread.start();
            this.handler = new AppEndHandler(this, handlerThread.getLooper());
        } catch (Exception e) {
            SolarEngineGlobal.InstanceHolder.instance.getEventSender().log(e);
        }
    }

    /**
     * Holds the Timer for the exit countdown together with its tracker; remainingSeconds starts at
     * 30.
     */
    public static class ExitTimer {
        public final Timer timer = new Timer();

        public int remainingSeconds = 30;
        public AppLifecycleTracker tracker;

        public ExitTimer(WeakReference<AppLifecycleTracker> weakRef) {
            if (ObjectUtils.isNotNull(weakRef)) {
                try {
                    this.tracker = weakRef.get();
                } catch (Exception e) {
                }
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(final Activity activity) {
        if (ObjectUtils.isNull(activity)) {
            return;
        }
        if (ObjectUtils.isNotNull(this.exitTimer)) {
            ExitTimer timer = this.exitTimer;
            if (ObjectUtils.isNotNull(timer.timer)) {
                // A cancelled java.util.Timer cannot be scheduled again, which is why
                // onActivityStopped builds a new ExitTimer each time.
                timer.timer.cancel();
            }
        }
        long curTime = SystemClock.elapsedRealtime();
        long pauseTime = this.lastPauseTime;
        // Example: a pause at 100000 and a resume at 135000 give 35000, which is at least 30000,
        // so with an exit timer present a new session begins. A resume 10000 ms after the pause
        // keeps the current session.
        if (pauseTime == 0 || (curTime - pauseTime >= 30000 && ObjectUtils.isNotNull(this.exitTimer))) {
            // The session id is a random UUID with its dashes removed, which leaves 32 hex
            // characters.
            SolarEngineGlobal.InstanceHolder.instance.sessionId = UUID.randomUUID().toString().replace("-", "");
            EventTracker tracker = EventTracker.Holder.instance;
            tracker.dispatch(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START, "", null, null, null));
            tracker.end();
            // Posted after the start event, so the handler can check the previous run against
            // exit_app_time.
            postMessage(1001, 0L);
        }
        if (ObjectUtils.isNotNull(null)) {
            throw null;
        }
        // Each resume makes a new single-thread executor that refreshes auto-tracking off the main
        // thread, but only while the tracker is enabled.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (!ObjectUtils.isNull(activity) && EventTracker.Holder.instance.enabled) {
                    AutoTrackManager.Holder.instance.refresh();
                }
            }
        });
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        if (!ObjectUtils.isNull(activity)) {
            if (!isTrackedActivity(activity) && ObjectUtils.isNotNull(this.trackedActivityIds)) {
                this.trackedActivityIds.add(Integer.valueOf(activity.hashCode()));
            }
            AutoTrackManager.Holder.instance.refresh();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        PreferenceCache preferenceCache = PreferenceCache.InstanceHolder.instance;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // exit_app_time is saved on every stop, not only the last one, so it always holds the
        // latest stop time.
        if (ObjectUtils.isNotEmpty("exit_app_time") && ObjectUtils.isNotNull(preferenceCache.store)) {
            try {
                preferenceCache.store.putLong("exit_app_time", elapsedRealtime);
            } catch (Exception e) {
                SolarEngineGlobal.InstanceHolder.instance.getEventSender().log(e);
            }
        }
        if (!ObjectUtils.isNull(activity)) {
            if (ObjectUtils.isNotNull(null)) {
                throw null;
            }
            if (isTrackedActivity(activity)) {
                if (ObjectUtils.isNotNull(this.trackedActivityIds)) {
                    this.trackedActivityIds.remove(Integer.valueOf(activity.hashCode()));
                }
                if (ObjectUtils.isNotNull(this.trackedActivityIds) && this.trackedActivityIds.size() <= 0) {
                    // A configuration change such as rotation recreates the activity, so no exit
                    // timer is started for it.
                    if (activity.isChangingConfigurations()) {
                        return;
                    }
                    this.exitTimer = new ExitTimer(this.weakSelf);
                    if (!ObjectUtils.isNull(this.exitTimer.timer)) {
                        // The task runs at once and then every 1000 ms until a resume cancels the
                        // timer.
                        this.exitTimer.timer.schedule(new AppEndTimerTask(this.exitTimer), 0L, 1000L);
                    }
                }
            }
        }
    }

    public boolean isTrackedActivity(Activity activity) {
        if (ObjectUtils.isNotNull(this.trackedActivityIds) && ObjectUtils.isNotNull(activity)) {
            return this.trackedActivityIds.contains(Integer.valueOf(activity.hashCode()));
        }
        return false;
    }

    /**
     * Sends what=op to the handler thread: a delay of 0 or less sends at once, anything larger
     * sends after that many ms. Nothing is sent when the handler thread failed to start.
     */
    public final void postMessage(int op, long delay) {
        if (ObjectUtils.isNull(this.handler)) {
            return;
        }
        Message msg = this.handler.obtainMessage();
        msg.what = op;
        if (delay > 0) {
            this.handler.sendMessageDelayed(msg, delay);
        } else {
            this.handler.sendMessage(msg);
        }
    }
}
