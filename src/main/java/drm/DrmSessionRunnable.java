/*
 * Runnable posted for listener callbacks, with caseId choosing the target. Case 0 tells a
 * MediaEventListener that a DRM session was acquired, using the dispatcher's window index and
 * period id. Any other caseId passes first, second and value to the static e method on f_2.a_2.
 */
package drm;

public final class DrmSessionRunnable implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;
    /**
     * In case 0 this is the mode handed to onDrmSessionAcquiredWithMode.
     */
    public final int value;

    public DrmSessionRunnable(Object first, Object second, int value, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any caseId other than 0 takes the default branch, so first and second must then hold the
        // f_2.a_2 and f_2 types or the casts throw.
        switch (this.caseId) {
            case 0:
                MediaEventListener.EventDispatcher eventDispatcher = (MediaEventListener.EventDispatcher) this.first;
                MediaEventListener mediaEventListener = (MediaEventListener) this.second;
                // Both callbacks fire for one event, the deprecated form first, then the one
                // carrying the mode.
                mediaEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                mediaEventListener.onDrmSessionAcquiredWithMode(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.value);
                return;
            default:
                com.monetization.ads.exo.drm.f_2.a_2.e((com.monetization.ads.exo.drm.f_2.a_2) this.first, (com.monetization.ads.exo.drm.f_2) this.second, this.value);
                return;
        }
    }
}
