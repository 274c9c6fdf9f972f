// Stand-in for the second player copy's playback info snapshot.
package exoplayer;

public final class PlaybackInfo {
    public final boolean playWhenReady;

    public PlaybackInfo(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }
}
