// The AdMob request-building members that stood in ResponseBody, moved here verbatim: the ad
// request stand-ins they need (AdRequest, AdMobAdapter, ads.AdConfig2) belong to the ad-SDK issue.
// privoria/QueryInfoGenerator names this class network.f_2 (requestFactory.a() = buildRequest()).
// Until those exist it stays out of the build; then these lines go back into ResponseBody (or
// become network.f_2) and this file is deleted.
package network;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import ads.AdConfig2;

import java.util.Objects;

public class ResponseBody {
    public Object value;


    public ResponseBody(Object value) {
        this.value = value;
    }

    /**
     * value must be an AdConfig2, otherwise this throws ClassCastException.
     */
    public AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(((AdConfig2) value).requestAgent);

        Class<AdMobAdapter> cls = AdMobAdapter.class;
        Objects.requireNonNull((AdConfig2) value);
        Bundle extra = new Bundle();
        extra.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(cls, extra);
    }


    public AdRequest buildRequest() {
        return createBuilder().build();
    }

    public AdRequest buildRequestWithString(String appKey) {
        return createBuilder().setAdString(appKey)
                .build();
    }
}
