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

    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(a(0), width);
        bundle.putInt(a(1), height);
        bundle.putInt(a(2), rotation);
        bundle.putFloat(a(3), pixelRatio);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).width == width && ((y_2) o).height == height
                && ((y_2) o).rotation == rotation && ((y_2) o).pixelRatio == pixelRatio;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, rotation, pixelRatio);
    }
}
