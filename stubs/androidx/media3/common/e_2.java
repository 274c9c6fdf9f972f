// Stand-in for the media engine (media3 copy): the color info (space, range, transfer, HDR static
// info).
package androidx.media3.common;

public final class e_2 implements d_2 {
    public final int colorSpace, colorRange, colorTransfer;
    public final byte[] hdrStaticInfo;

    public e_2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
