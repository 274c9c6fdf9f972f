// Stand-in for the media engine (media3 copy): the percent rating (rating type 1; -1 means unrated).
package androidx.media3.common;

public final class l_2 extends p_2 {
    public static int u;
    public final float percent;

    public l_2() {
        percent = -1.0f;
    }

    /**
     * Accepts any value, unlike media3's PercentageRating, which throws IllegalArgumentException
     * outside 0 to 100.
     */
    public l_2(float percent) {
        this.percent = percent;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
