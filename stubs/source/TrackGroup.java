// Stand-in for the media engine's player API: the track group (tracks.StreamGroup extends it) and
// its creator.
package source;

public class TrackGroup implements playback.Bundleable {
    public static player.Bundleable.Creator<TrackGroup> CREATOR =
            (player.Bundleable.Creator) app.media.factory.ModuleFactory.CASE_10;

    /** The number of tracks. */
    public int length;
}
