// Stand-in for the Facebook-style analytics SDK (not rebuilt): its feature manager's callback.
package feature;

public final class FeatureRegistry {
    public interface Listener {
        void setEnabled(boolean enabled);
    }
}
