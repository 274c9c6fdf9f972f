// Stand-in for the media engine's player API.
package playback;

public final class MediaEntry implements Bundleable {
  public static final String KEY_ID = "0", KEY_SETTINGS = "1", KEY_LISTENER = "2", KEY_BOUNDS = "3", KEY_EXTRAS = "4";
  public MediaEntry(String id, Bounds b, Object local, Settings s, PlayerListener l, Extras e) {}
  public static final class Settings implements Bundleable { public static final Settings DEFAULT = new Settings(); public static Bundleable.Creator CREATOR; }
  public static class BaseBounds implements Bundleable { public static Bundleable.Creator CREATOR; }
  public static final class Bounds extends BaseBounds { public static final Bounds DEFAULT = new Bounds(); }
  public static final class Extras implements Bundleable { public static final Extras DEFAULT = new Extras(); public static Bundleable.Creator CREATOR; } }
