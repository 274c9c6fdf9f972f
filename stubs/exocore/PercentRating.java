// Stand-in for the media engine's player API, "exo" naming: the percent rating (type 1; -1 means unrated).
package exocore;

public final class PercentRating extends RatingBase {
    public static final String KEY_PERCENT = "1";
    public final float percent;

    public PercentRating() {
        percent = -1.0f;
    }

    public PercentRating(float percent) {
        this.percent = percent;
    }
}
