// Stand-in for the Facebook-style analytics SDK.
package sessions;

public final class FeatureState {
    public static final FeatureState INSTANCE = new FeatureState();
    public static boolean enabled;
}
