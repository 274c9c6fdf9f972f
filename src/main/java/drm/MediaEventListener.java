/*
 * Defines the DRM session callbacks and an EventDispatcher that fans each event out to registered
 * listeners. Every dispatch method walks the shared list of handler and listener pairs. For each
 * pair it passes the handler and a small Runnable, built with caseId 0, to z0.z_2.C. That Runnable
 * later calls the listener with the dispatcher's windowIndex and mediaPeriodId. withParameters
 * builds a dispatcher over the same list with a new window and period, so the list is shared, not
 * copied, among related dispatchers.
 */
package drm;

import android.os.Handler;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public interface MediaEventListener {

    class EventDispatcher {
        /**
         * A copy-on-write list lets each loop iterate a snapshot. Holders added or removed during
         * dispatch neither break the loop nor receive that event.
         */
        public final CopyOnWriteArrayList<ListenerHolder> listeners;
        public final int windowIndex;
        /**
         * Null for the no-argument dispatcher, and passed to listeners as is.
         */
        @Nullable
        public final source.MediaSource.MediaPeriodId mediaPeriodId;

        public static final class ListenerHolder {
            public Handler handler;
            public MediaEventListener listener;

            public ListenerHolder(Handler handler, MediaEventListener mediaEventListener) {
                this.handler = handler;
                this.listener = mediaEventListener;
            }
        }

        /**
         * Starts with an empty list, window 0 and no period, so events go nowhere until holders
         * are added to its list.
         */
        public EventDispatcher() {
            this.listeners = new CopyOnWriteArrayList<>();
            this.windowIndex = 0;
            this.mediaPeriodId = null;
        }

        public void drmKeysRemoved() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                MediaEventListener mediaEventListener = next.listener;
                z0.z_2.C(next.handler, new KeysRemovedRunnable(this, mediaEventListener, 0));
            }
        }

        public void drmSessionAcquired(int mode) {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                MediaEventListener mediaEventListener = next.listener;
                // The mode travels in DrmSessionRunnable's value field; caseId 0 selects its
                // listener branch.
                z0.z_2.C(next.handler, new DrmSessionRunnable(this, mediaEventListener, mode, 0));
            }
        }

        public void drmSessionAcquisitionError(Exception exc) {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                MediaEventListener mediaEventListener = next.listener;
                // caseId 0 selects ErrorDispatchRunnable's branch that calls
                // onDrmSessionAcquisitionError with this exception.
                z0.z_2.C(next.handler, new ErrorDispatchRunnable(this, mediaEventListener, exc, 0));
            }
        }

        public void drmSessionReleased() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                MediaEventListener mediaEventListener = next.listener;
                z0.z_2.C(next.handler, new CallbackRunnable(this, mediaEventListener, 0));
            }
        }

        public void drmKeysLoaded() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                MediaEventListener mediaEventListener = next.listener;
                z0.z_2.C(next.handler, new KeysLoadedRunnable(this, mediaEventListener, 0));
            }
        }

        public void drmKeysRestored() {
            Iterator<ListenerHolder> it = this.listeners.iterator();
            while (it.hasNext()) {
                ListenerHolder next = it.next();
                MediaEventListener mediaEventListener = next.listener;
                z0.z_2.C(next.handler, new EventRunnable(this, mediaEventListener, 0));
            }
        }

        /**
         * The receiver is left unchanged, so ignoring the return value loses the new window and
         * period.
         */
        @CheckResult
        public EventDispatcher withParameters(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId);
        }

        /**
         * Stores the given list reference itself, so every dispatcher made from one list sees the
         * same listeners.
         */
        public EventDispatcher(CopyOnWriteArrayList<ListenerHolder> copyOnWriteArrayList, int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = copyOnWriteArrayList;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }

    void onDrmKeysLoaded(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmKeysRemoved(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmKeysRestored(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId);

    /**
     * Still called by DrmSessionRunnable case 0, just before onDrmSessionAcquiredWithMode for the
     * same event.
     */
    @Deprecated
    void onDrmSessionAcquired(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmSessionAcquiredWithMode(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId, int mode);

    void onDrmSessionAcquisitionError(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId, Exception error);

    void onDrmSessionReleased(int windowIndex, @Nullable source.MediaSource.MediaPeriodId mediaPeriodId);
}
