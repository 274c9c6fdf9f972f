// Stand-in for the media engine's player API: the thumb rating (type 3), whose creator is ExtractorFactory's variant 0
// (media3's ratings, androidx.media3.common.p_2, are one type with Rating).
package playback;

public final class RatingTypeThree extends Rating {
    public static Bundleable.Creator CREATOR = bundle -> (Rating) app.media.factory.ExtractorFactory.VARIANT_0.fromBundle(bundle);
}
