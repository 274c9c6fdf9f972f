// Stand-in for the media engine's player API: the heart rating (type 0), whose creator is MediaBundleFactory's mode 0
// (media3's ratings, androidx.media3.common.p_2, are one type with Rating).
package playback;

public final class RatingTypeZero extends Rating {
    public static Bundleable.Creator CREATOR = bundle -> (Rating) app.media.factory.MediaBundleFactory.VARIANT_0.fromBundle(bundle);
}
