// Stand-in for the media engine's player API.
package support;

public final class BundleConversions { public static com.google.common.collect.u_2 fromBundles(playback.Bundleable.Creator c, java.util.List l) { return com.google.common.collect.s0_2.w; } }
