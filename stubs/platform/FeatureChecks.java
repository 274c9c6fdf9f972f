// Stand-in for the Facebook-style analytics SDK.
package platform;

public final class FeatureChecks {
    public interface Callback {
        void applyFlag(boolean isEnable);
    }
}
