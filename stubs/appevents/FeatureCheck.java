// Stand-in for the Facebook SDK (not rebuilt): the callback run once a feature check passes.
package appevents;

public final class FeatureCheck {
    public interface Callback {
        void initializeSdk();
    }
}
