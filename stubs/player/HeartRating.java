// Stand-in for the media engine's player API: the heart rating (rating type 0).
package player;

public final class HeartRating extends RatingBase {
    public HeartRating() {
        super(false, false);
    }

    public HeartRating(boolean isHeart) {
        super(true, isHeart);
    }
}
