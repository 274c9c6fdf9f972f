// Stand-in for the media engine's player API: the rating base (playback.Rating extends it); its
// creator
// reads a rating by its type.
package player;

public abstract class Rating implements playback.Bundleable {
    public static Bundleable.Creator<Rating> CREATOR =
            (Bundleable.Creator) app.media.factory.ModuleFactory.CASE_7;
}
