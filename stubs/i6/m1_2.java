// Stand-in for the media engine (second embedded player copy): a star rating (maximum stars, and the stars
// given, -1 when unrated).
package i6;

public final class m1_2 extends f1_2 {
    public static final String w = Integer.toString(1, 36);
    public static final String x = Integer.toString(2, 36);
    public final int maxStars;
    public final float starRating;

    public m1_2(int maxStars) {
        this(maxStars, -1.0f);
    }

    public m1_2(int maxStars, float starRating) {
        z7.a_2.a(maxStars > 0);
        this.maxStars = maxStars;
        // starRating gets no 0-to-maxStars range check, unlike the engine.
        this.starRating = starRating;
    }
}
