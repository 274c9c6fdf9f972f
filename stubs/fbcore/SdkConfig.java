// Stand-in for the Facebook-style analytics SDK (not rebuilt): its configuration (application id,
// feature flag).
package fbcore;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static boolean featureEnabled;
    public static String applicationId;

    public static String getApplicationId() {
        return applicationId;
    }
}
