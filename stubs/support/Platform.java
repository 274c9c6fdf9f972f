// Stand-in for the media engine's platform constants, handing on to media3's Util.
package support;

public class Platform {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;
}
