// Stand-in for the media engine's player API: the color info (space, range, transfer, HDR static info).
package imaging;

public final class PixelInfo implements playback.Bundleable {
    public static final String KEY_PRIMARY = "0", KEY_SECONDARY = "1", KEY_TERTIARY = "2", KEY_DATA = "3";
    public final int colorSpace, colorRange, colorTransfer;
    public final byte[] hdrStaticInfo;

    public PixelInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
