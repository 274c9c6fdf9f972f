// Stand-in for the media engine's second player copy's playback error (type only here).
package exoplayer;

public class PlaybackException {
}
