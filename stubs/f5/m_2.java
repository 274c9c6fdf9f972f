// Stand-in for the Facebook-style analytics SDK (not rebuilt): its core (context, on switch, application id).
package f5;

public final class m_2 {
    public static final m_2 a = new m_2();
    /** The graph request creator. */
    public static a_2 s = app.media.factory.MediaBundleFactory.VARIANT_0;
    /** The application context, set when the SDK starts. */
    public static android.content.Context context;
    /** Whether the SDK is initialized and its automatic logging is on. */
    public static boolean enabled;

    public static boolean c() {
        return enabled;
    }

    /** The application id. */
    public static String b() {
        return fbcore.SdkConfig.getApplicationId();
    }

    /** Whether the user limits ad tracking: no advertising id here, so tracking is limited. */
    public static boolean h(android.content.Context context) {
        return true;
    }

    public interface a_2 {
    }
}
