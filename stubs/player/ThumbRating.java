// Stand-in for the media engine's player API: the thumb rating (rating type 3).
package player;

public final class ThumbRating extends RatingBase {
    public ThumbRating() {
        super(false, false);
    }

    public ThumbRating(boolean isThumbsUp) {
        super(true, isThumbsUp);
    }
}
