// Stand-in for the media engine (media3 copy): the thumb rating (rating type 3).
package androidx.media3.common;

public final class r_2 extends p_2 {
    public static int v;
    public final boolean rated, isThumbsUp;

    public r_2() {
        rated = false;
        isThumbsUp = false;
    }

    public r_2(boolean isThumbsUp) {
        rated = true;
        this.isThumbsUp = isThumbsUp;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(a(0), 3);
        bundle.putBoolean(a(1), rated);
        bundle.putBoolean(a(2), isThumbsUp);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).rated == rated && ((r_2) o).isThumbsUp == isThumbsUp;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(rated, isThumbsUp);
    }
}
