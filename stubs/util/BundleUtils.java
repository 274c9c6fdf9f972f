// Stand-in for the media engine's player API.
package util;

public final class BundleUtils {
  public static <T extends androidx.media3.common.d_2> T fromNullableBundle(androidx.media3.common.d_2.a_2<T> c, android.os.Bundle b) { return b == null ? null : c.fromBundle(b); }
  public static java.util.List fromBundleList(androidx.media3.common.d_2.a_2 c, java.util.List l, java.util.List def) { return def; } }
