// Stand-in for the media engine's library creator that BundleParser casts AdState.CREATOR to (it reads the
// ad playback state's ads id and ad group count under their keys) and TrackExtractorFactory casts
// exocore.MediaEntry.CREATOR to (the media item).
package app.media.factory;

import android.os.Bundle;

import ads.AdState;

import player.PlayerBundleable;

public final class BundleCreators implements PlayerBundleable.Creator, exocore.BundleableItem.Creator {
    @Override
    public PlayerBundleable fromPlayerBundle(Bundle bundle) {
        return new AdState(
                bundle.getString(AdState.FIELD_ADS_ID),
                bundle.getInt(AdState.FIELD_AD_GROUP_COUNT, 0));
    }

    @Override
    public exocore.BundleableItem fromLegacyBundle(Bundle bundle) {
        return new exocore.MediaEntry(bundle.getString(exocore.MediaEntry.KEY_MEDIA_ID, ""));
    }
}
