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
}
