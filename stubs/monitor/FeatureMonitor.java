// Stand-in for the Facebook-style analytics SDK (not rebuilt): a monitor its feature callback starts.
package monitor;

public final class FeatureMonitor {
    public static final FeatureMonitor INSTANCE = new FeatureMonitor();
    public static volatile boolean enabled;
    public volatile int initializations;

    public void initialize() {
        initializations++;
    }
}
