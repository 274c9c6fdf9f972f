// Stand-in for the media engine's player API.
package support;

public final class BundleHelper { public static java.util.List<android.os.Bundle> getBundleList(android.os.Bundle b, String k) { return java.util.Collections.emptyList(); } }
