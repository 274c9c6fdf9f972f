// Stand-in for the merged-lambda class media3's metadata creator is (absent from the first commit): the
// metadata is playback.PlayerListener, so it reads it as SwitchedHandler.KIND_9 does.
package app.media.factory;

import android.os.Bundle;

import androidx.media3.common.d_2;

public final class CreatorHandler implements playback.Bundleable.Creator, d_2.a_2 {
    @Override
    public playback.Bundleable createFromBundle(Bundle bundle) {
        return (playback.Bundleable) SwitchedHandler.KIND_9.createFromBundle(bundle);
    }

    @Override
    public d_2 fromBundle(Bundle bundle) {
        return (d_2) createFromBundle(bundle);
    }
}
