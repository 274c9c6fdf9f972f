// Stand-in for the media engine's player API.
package playback;

public final class StreamFormat implements Bundleable {
    public static Bundleable.Creator CREATOR;
}
