// Stand-in for the media engine (media3 copy): the heart rating (rating type 0).
package androidx.media3.common;

public final class i_2 extends p_2 {
    public static int v;
    public final boolean rated, isHeart;

    public i_2() {
        rated = false;
        isHeart = false;
    }

    public i_2(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(a(0), 0);
        bundle.putBoolean(a(1), rated);
        bundle.putBoolean(a(2), isHeart);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).rated == rated && ((i_2) o).isHeart == isHeart;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(rated, isHeart);
    }
}
