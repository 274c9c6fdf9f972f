// Stand-in for the media engine's player API.
package mediautil;

public final class BundleUtil {
    public static androidx.media3.common.d_2 fromNullableBundle(
            androidx.media3.common.d_2.a_2 c, android.os.Bundle b) {
        return b == null ? null : c.fromBundle(b);
    }

    public static android.os.IBinder getBinder(android.os.Bundle b, String key) {
        return b.getBinder(key);
    }
}
