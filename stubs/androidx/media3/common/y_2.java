// Stand-in for the media engine's y_2: the type its track-selection events carry, and the video size
// (width, height, rotation, pixel ratio) its creator restores.
package androidx.media3.common;

public class y_2 implements d_2 {
    public final int width, height, rotation;
    public final float pixelRatio;

    public y_2(int width, int height, int rotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
