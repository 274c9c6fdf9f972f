package privoria;

import ad.f0_2;

import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Passed to QueryInfo.generate; QueryInfoGenerator creates one for each request.
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback {

    public QueryInfoCallback(String adUnitId, f0_2 listener) {

    }
}
