// Stand-in for the media engine's player API: the percent rating (type 1), whose creator is ModuleFactory's mode 0
// (media3's ratings, androidx.media3.common.p_2, are one type with Rating).
package playback;

public final class RatingTypeOne extends Rating {
    public static Bundleable.Creator CREATOR = bundle -> (Rating) app.media.factory.ModuleFactory.CASE_0.fromBundle(bundle);
}
