// Stand-in for the media engine's library creator that TrackExtractorFactory and TypedFactory cast
// androidx.media3.common.t_2.v to: it reads the track group's length under t_2.a(0) and its id under t_2.a(1).
package app.media.factory;

import android.os.Bundle;

import androidx.media3.common.d_2;
import androidx.media3.common.t_2;

public final class BundleCreator implements d_2.a_2 {
    @Override
    public d_2 fromBundle(Bundle bundle) {
        return new t_2(bundle.getString(t_2.a(1), ""), bundle.getInt(t_2.a(0), 0));
    }
}
