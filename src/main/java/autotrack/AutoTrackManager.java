/*
 * The nested holder creates the single instance when it is first used; refresh has an empty body
 * and changes nothing.
 */
package autotrack;

/**
 * Automatic page and click tracking, refreshed on each activity start and resume. No page or
 * click is configured for it in this app.
 */
public final class AutoTrackManager {

    public static final class Holder {
        public static final AutoTrackManager instance = new AutoTrackManager();
    }

    public void refresh() {
    }
}
