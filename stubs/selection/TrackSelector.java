// Stand-in for the media engine's track selector: its parameters, read from their bundle (here the
// maximum video size).
package selection;

import android.os.Bundle;

public final class TrackSelector {
    public static final class Parameters implements androidx.media3.common.d_2 {
        public static final Parameters DEFAULT = new ParametersBuilder(new Bundle(), null).build();
        public final int maxVideoWidth, maxVideoHeight;

        Parameters(ParametersBuilder builder) {
            maxVideoWidth = builder.maxVideoWidth;
            maxVideoHeight = builder.maxVideoHeight;
        }
    }

    public static final class ParametersBuilder {
        int maxVideoWidth, maxVideoHeight;

        /**
         * Reads only the maximum video size; media3's builder restores every parameter from the
         * bundle.
         */
        public ParametersBuilder(Bundle bundle, Object unused) {
            maxVideoWidth = bundle.getInt(Integer.toString(6, 36), Integer.MAX_VALUE);
            maxVideoHeight = bundle.getInt(Integer.toString(7, 36), Integer.MAX_VALUE);
        }

        public Parameters build() {
            return new Parameters(this);
        }
    }
}
