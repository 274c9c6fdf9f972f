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

    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(KEY_PRIMARY, colorSpace);
        bundle.putInt(KEY_SECONDARY, colorRange);
        bundle.putInt(KEY_TERTIARY, colorTransfer);
        bundle.putByteArray(KEY_DATA, hdrStaticInfo);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PixelInfo && ((PixelInfo) o).colorSpace == colorSpace
                && ((PixelInfo) o).colorRange == colorRange && ((PixelInfo) o).colorTransfer == colorTransfer
                && java.util.Arrays.equals(((PixelInfo) o).hdrStaticInfo, hdrStaticInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(colorSpace, colorRange, colorTransfer);
    }
}
