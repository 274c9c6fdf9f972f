// Stand-in for the media engine's player API.
package mediautil;

public final class Platform {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
