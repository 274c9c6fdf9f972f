package privoria;

import ad.f0_2;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

/**
 * Passed to QueryInfo.generate; QueryInfoGenerator creates one for each request.
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback {

    private final String adUnitId;
    private final f0_2 listener;

    public QueryInfoCallback(String adUnitId, f0_2 listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.a(adUnitId, queryInfo.getQuery());
    }

    @Override
    public void onFailure(String error) {
        listener.b(error);
    }
}
