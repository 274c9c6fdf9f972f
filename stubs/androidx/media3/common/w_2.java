// Stand-in for the media engine (media3 copy): the track selection parameters; the stand-in keeps the settings
// as the bundle gave them rather than one field each.
package androidx.media3.common;

import android.os.Bundle;

public class w_2 implements d_2 {
    /** The default parameters. */
    public static w_2 Q = new w_2(new a_2(new Bundle()));

    public final Bundle settings;

    public w_2(a_2 builder) {
        settings = builder.settings;
    }

    public static class a_2 {
        final Bundle settings;

        public a_2(Bundle bundle) {
            settings = new Bundle(bundle);
        }
    }
}
