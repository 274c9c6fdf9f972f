// Stand-in for the Facebook-style analytics SDK (not rebuilt): its feature manager's callback.
package features;

public final class FeatureGate {
    public interface Callback {
        void setTrackingEnabled(boolean enabled);
    }
}
