// Stand-in for the media engine's format holder (ExoPlayer 2 copy; type only here).
package i6;

public final class j0_2 {
}
