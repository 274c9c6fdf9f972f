// Stand-in for the Facebook-style analytics SDK.
package fbinternal;

public final class FeatureCheck {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
