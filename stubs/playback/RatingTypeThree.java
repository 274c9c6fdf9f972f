// Stand-in for the media engine's player API.
package playback;

public final class RatingTypeThree extends Rating {
    public static Bundleable.Creator CREATOR;
}
