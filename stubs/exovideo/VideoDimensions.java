// Stand-in for the media engine's player API, "exo" naming: a video's size.
package exovideo;

public final class VideoDimensions implements exocore.BundleableItem {
    public static final String KEY_WIDTH = "0", KEY_HEIGHT = "1", KEY_ROTATION = "2", KEY_PIXEL_RATIO = "3";
    public final int width, height, rotation;
    public final float pixelRatio;

    public VideoDimensions(int width, int height, int rotation, float pixelRatio) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.pixelRatio = pixelRatio;
    }
}
