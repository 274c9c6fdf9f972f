// Stand-in for the Facebook-style analytics SDK (not rebuilt): its automatic event tracking, started by its
// feature callback.
package tracking;

public final class TrackingManager {
    public static final TrackingManager INSTANCE = new TrackingManager();
    public static volatile boolean enabled;
    public volatile boolean started;

    public void start() {
        started = true;
    }
}
