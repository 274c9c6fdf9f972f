// Stand-in for the media engine (media3 copy): the color info (space, range, transfer, HDR static
// info).
package androidx.media3.common;

import android.os.Bundle;

import java.util.Arrays;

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

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(a(0), colorSpace);
        bundle.putInt(a(1), colorRange);
        bundle.putInt(a(2), colorTransfer);
        bundle.putByteArray(a(3), hdrStaticInfo);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2
                && ((e_2) o).colorSpace == colorSpace
                && ((e_2) o).colorRange == colorRange
                && ((e_2) o).colorTransfer == colorTransfer
                && Arrays.equals(((e_2) o).hdrStaticInfo, hdrStaticInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(colorSpace, colorRange, colorTransfer);
    }
}
