// Stand-in for the media engine's player API.
package exoutil;

public final class BundleLists { public static com.google.common.collect.u_2 fromBundleList(exocore.BundleableItem.Creator c, java.util.List l) { return com.google.common.collect.s0_2.w; } }
