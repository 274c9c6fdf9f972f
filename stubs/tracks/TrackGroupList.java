// Stand-in for the media engine's player API, "playback" naming: the track group array.
package tracks;

public final class TrackGroupList implements playback.Bundleable {
    public static final String FIELD_GROUPS = "0";
    public final StreamGroup[] groups;

    public TrackGroupList(StreamGroup... groups) {
        this.groups = groups;
    }
}
