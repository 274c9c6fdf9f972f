// Stand-in for the media engine's library creator of the color info (e_2), which the format creator reads
// its color info with.
package app.media.factory;

import android.os.Bundle;

import androidx.media3.common.d_2;
import androidx.media3.common.e_2;

public final class BundleDecoders implements d_2.a_2 {
    public static final BundleDecoders FIRST = new BundleDecoders();

    @Override
    public d_2 fromBundle(Bundle bundle) {
        return new e_2(bundle.getInt(e_2.a(0), -1), bundle.getInt(e_2.a(1), -1), bundle.getInt(e_2.a(2), -1),
                bundle.getByteArray(e_2.a(3)));
    }
}
