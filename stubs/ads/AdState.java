// Stand-in for the media engine's player API: the ad playback state, here its ads id and ad group count.
package ads;

public final class AdState implements player.PlayerBundleable {
    public static final String FIELD_ADS_ID = "0", FIELD_AD_GROUP_COUNT = "1";
    public static final AdState NONE = new AdState(null, 0);
    public static player.PlayerBundleable.Creator CREATOR = new app.media.factory.BundleCreators();

    public final String adsId;
    public final int adGroupCount;

    public AdState(String adsId, int adGroupCount) {
        this.adsId = adsId;
        this.adGroupCount = adGroupCount;
    }

    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(FIELD_ADS_ID, adsId);
        bundle.putInt(FIELD_AD_GROUP_COUNT, adGroupCount);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdState && java.util.Objects.equals(((AdState) o).adsId, adsId)
                && ((AdState) o).adGroupCount == adGroupCount;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(adsId, adGroupCount);
    }
}
