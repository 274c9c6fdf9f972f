// Stand-in for the Facebook SDK's feature manager (not rebuilt): its callback.
package features;

public final class FeatureManager {
    public interface Callback {
        void setSdkEnabled(boolean enabled);
    }
}
