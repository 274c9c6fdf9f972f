// Stand-in for the second player copy's track group: its formats.
package tracks;

import exoplayer.Format;

public final class TrackGroup {
    public final int length;
    public final Format[] formats;

    /**
     * Zero formats pass here; ExoPlayer's TrackGroup throws.
     */
    public TrackGroup(Format... formats) {
        this.length = formats.length;
        this.formats = formats;
    }
}
