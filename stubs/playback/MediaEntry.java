// Stand-in for the media engine's player API: a media item; its settings, bounds and extras hold no fields.
package playback;

public final class MediaEntry implements Bundleable {
    public static final String KEY_ID = "0",
            KEY_SETTINGS = "1",
            KEY_LISTENER = "2",
            KEY_BOUNDS = "3",
            KEY_EXTRAS = "4";
    public final String id;
    public final Bounds bounds;
    public final Object localConfiguration;
    public final Settings settings;
    public final PlayerListener listener;
    public final Extras extras;

    public MediaEntry(
            String id,
            Bounds bounds,
            Object localConfiguration,
            Settings settings,
            PlayerListener listener,
            Extras extras) {
        this.id = id;
        this.bounds = bounds;
        this.localConfiguration = localConfiguration;
        this.settings = settings;
        this.listener = listener;
        this.extras = extras;
    }

    public static final class Settings implements Bundleable {
        public static final Settings DEFAULT = new Settings();
        /**
         * Each creator here ignores its bundle and returns an empty object, while media3's
         * creators read the item's fields back from the bundle.
         */
        public static Bundleable.Creator CREATOR = bundle -> new Settings();
    }

    public static class BaseBounds implements Bundleable {
        public static Bundleable.Creator CREATOR = bundle -> new Bounds();
    }

    public static final class Bounds extends BaseBounds {
        public static final Bounds DEFAULT = new Bounds();
    }

    public static final class Extras implements Bundleable {
        public static final Extras DEFAULT = new Extras();
        public static Bundleable.Creator CREATOR = bundle -> new Extras();
    }
}
