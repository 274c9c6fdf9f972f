/*
 * Wraps a response value that is read either as a String through getStringValue or as an AdConfig2
 * for building AdRequest objects. HttpConnector stores the body text here, and the ad builders
 * need value to be an AdConfig2.
 */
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

    public AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder().setRequestAgent(((AdConfig2) value).requestAgent);

        Class<AdMobAdapter> cls = AdMobAdapter.class;
        Objects.requireNonNull((AdConfig2) value);
        Bundle extra = new Bundle();
        extra.putString("query_info_type", "requester_type_5");
        return builder.addNetworkExtrasBundle(cls, extra);
    }

    public String getStringValue(){
        // A null or empty value is replaced in place with "", so later reads also see the empty
        // string.
        if(TextUtils.isEmpty((String)value)){
            value = "";
        }
        return (String) value;
    }


    public AdRequest buildRequest() {
        return createBuilder().build();
    }

    public AdRequest buildRequestWithString(String appKey) {
        return createBuilder().setAdString(appKey)
                .build();
    }
}
