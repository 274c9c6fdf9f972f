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
}
