// Stand-in for the media engine's player API: the track selection parameters; the stand-in keeps the settings
// as the bundle gave them rather than one field each.
package exotrack;

import android.os.Bundle;

public class SelectionParameters implements exocore.BundleableItem {
    public final Bundle settings;

    public SelectionParameters(Builder builder) {
        settings = builder.settings;
    }

    public static class Builder {
        final Bundle settings;

        public Builder(Bundle bundle) {
            settings = new Bundle(bundle);
        }
    }
}
