// Stand-in for the media engine's player API: the star rating (type 2), whose creator is MediaBundleFactory's mode 1
// (media3's ratings, androidx.media3.common.p_2, are one type with Rating).
package playback;

public final class RatingTypeTwo extends Rating {
    public static Bundleable.Creator CREATOR = bundle -> (Rating) app.media.factory.MediaBundleFactory.VARIANT_1.fromBundle(bundle);
}
