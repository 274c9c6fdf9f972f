// Stand-in for the media engine's player API: the rating base, whose type sits under FIELD_RATING_TYPE.
package player;

public abstract class RatingBase implements PlayerBundleable {
    public static final String FIELD_RATING_TYPE = "0";
    public static final String FIELD_RATED = "1", FIELD_VALUE = "2";

    public final boolean rated, value;

    RatingBase(boolean rated, boolean value) {
        this.rated = rated;
        this.value = value;
    }
}
