// Stand-in for the media engine's player API.
package playback;

public final class RatingTypeTwo extends Rating {
    public static Bundleable.Creator CREATOR;
}
