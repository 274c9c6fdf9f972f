// Stand-in for the media engine (media3 copy): the percent rating (rating type 1; -1 means unrated).
package androidx.media3.common;

public final class l_2 extends p_2 {
    public static int u;
    public final float percent;

    public l_2() {
        percent = -1.0f;
    }

    public l_2(float percent) {
        this.percent = percent;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    @Override
    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(a(0), 1);
        bundle.putFloat(a(1), percent);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && ((l_2) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }
}
