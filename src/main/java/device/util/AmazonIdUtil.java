package device.util;

/**
 * The Amazon advertising id read from Settings.Secure, cached for the life of the process.
 */
public final class AmazonIdUtil {

    public static String amazonId;

    private AmazonIdUtil() {
    }

    /**
     * Called after the first install flush; the id itself is read during init, so nothing is left
     * to prepare.
     */
    public static void init() {
    }
}
