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
}
