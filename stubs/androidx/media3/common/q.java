// Stand-in for the media engine (media3 copy): the star rating (rating type 2; -1 means unrated).
package androidx.media3.common;

public final class q extends p_2 {
    public static d_2.a_2<q> v = (d_2.a_2) app.media.factory.MediaBundleFactory.VARIANT_1;
    public final int maxStars;
    public final float starRating;

    public q(int maxStars) {
        this(maxStars, -1.0f);
    }

    /**
     * Unchecked here, unlike media3's StarRating, which needs maxStars above 0 and starRating
     * within 0 to maxStars.
     */
    public q(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
