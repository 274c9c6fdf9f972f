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

    abstract int type();

    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(FIELD_RATING_TYPE, type());
        bundle.putBoolean(FIELD_RATED, rated);
        bundle.putBoolean(FIELD_VALUE, value);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((RatingBase) o).rated == rated
                && ((RatingBase) o).value == value;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type(), rated, value);
    }
}
