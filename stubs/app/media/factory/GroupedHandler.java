// Stand-in for the merged-lambda class the media item's clipping creator is (absent from the first commit):
// it reads the clipping's fields under j_2.keyForField(0) to (4).
package app.media.factory;

import android.os.Bundle;

import androidx.media3.common.d_2;
import androidx.media3.common.j_2;

public final class GroupedHandler implements d_2.a_2 {
    @Override
    public d_2 fromBundle(Bundle bundle) {
        j_2.ClippingProperties unset = j_2.ClippingProperties.UNSET;
        return new j_2.ClippingProperties(bundle.getLong(j_2.keyForField(0), unset.startPositionMs),
                bundle.getLong(j_2.keyForField(1), unset.endPositionMs), bundle.getBoolean(j_2.keyForField(2)),
                bundle.getBoolean(j_2.keyForField(3)), bundle.getBoolean(j_2.keyForField(4)));
    }
}
