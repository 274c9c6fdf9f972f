// Stand-in for the media engine's second player copy's supported tracks (type only here).
package exoplayer;

public class SupportedTracks {
}
