// Stand-in for the media engine's player API, "playback" naming: the rating base, one type with
// player.Rating.
package playback;

public abstract class Rating extends player.Rating {
    public static final String KEY_TYPE = "0";
}
