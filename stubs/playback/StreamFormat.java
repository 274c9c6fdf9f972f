// Stand-in for the media engine's player API: the format of a track group (the stand-in holds no fields).
package playback;

public final class StreamFormat implements Bundleable {
    /**
     * Ignores its bundle, unlike media3's Format.
     */
    public static Bundleable.Creator CREATOR = bundle -> new StreamFormat();
}
