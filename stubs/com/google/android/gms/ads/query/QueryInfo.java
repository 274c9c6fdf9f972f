// Stand-in for the Google Mobile Ads SDK's bidding signal (the ad service is not rebuilt): the signal
// is made from the format and the request it is asked for (with its AdMob extras' query info type);
// UNKNOWN formats get none.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        if (format == AdFormat.UNKNOWN) {
            callback.onFailure("no signal for ad format " + format);
            return;
        }
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        try {
            // The callback runs at once, on this thread, with the inputs as JSON; the Google
            // Mobile Ads SDK answers asynchronously with an opaque signal.
            callback.onSuccess(new QueryInfo(new JSONObject().put("format", format.name())
                    .put("request_agent", request.getRequestAgent()).put("ad_string", request.getAdString())
                    .put("query_info_type", extras == null ? null : extras.getString("query_info_type")).toString()));
        } catch (JSONException e) {
            callback.onFailure(e.getMessage());
        }
    }
}
