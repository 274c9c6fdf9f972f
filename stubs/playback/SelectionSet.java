// Stand-in for the media engine's player API.
package playback;

public abstract class SelectionSet implements Bundleable {
  public static final String KEY_ITEMS = "0", KEY_GROUPS = "1", KEY_ORDER = "2";
  public static com.google.common.collect.u_2 buildList(Bundleable.Creator c, java.util.List<android.os.Bundle> l) { return com.google.common.collect.s0_2.w; }
  public static final class Item implements Bundleable { public static Bundleable.Creator CREATOR; }
  public static final class Group implements Bundleable { public static Bundleable.Creator CREATOR; }
  public static final class Snapshot extends SelectionSet { public Snapshot(com.google.common.collect.u_2 i, com.google.common.collect.u_2 g, int[] o) {} } }
