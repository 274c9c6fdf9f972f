// Stand-in for the media engine's player API: the track group of the "playback" naming, one type with
// source.TrackGroup.
package tracks;

public final class StreamGroup extends source.TrackGroup {
    public static final String KEY_FORMATS = "0", KEY_ID = "1";
    public final String id;
    public final playback.StreamFormat[] formats;

    /**
     * Zero formats pass here; media3's TrackGroup throws.
     */
    public StreamGroup(String id, playback.StreamFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}
