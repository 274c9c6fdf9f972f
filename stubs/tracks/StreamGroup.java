// Stand-in for the media engine's player API: the track group of the "playback" naming, one type with
// source.TrackGroup.
package tracks;

public final class StreamGroup extends source.TrackGroup {
    public static final String KEY_FORMATS = "0", KEY_ID = "1";
    public final String id;
    public final playback.StreamFormat[] formats;

    public StreamGroup(String id, playback.StreamFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(KEY_ID, id);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StreamGroup && ((StreamGroup) o).id.equals(id)
                && java.util.Arrays.equals(((StreamGroup) o).formats, formats);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
