// Stand-in for the media engine's second player copy's playback parameters (type only here).
package player;

public class PlaybackParameters {
}
