/*
 * Relays the result of QueryInfo generation for one ad unit to a SignalCallback. Success passes
 * the stored ad unit id with the generated query string; failure passes only the error message.
 */
package privoria;

import ad.SignalCallback;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    private final String adUnitId;
    private final SignalCallback listener;

    public QueryInfoCallback(String adUnitId, SignalCallback listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onSignal(adUnitId, queryInfo.getQuery());
    }

    @Override
    public void onFailure(String error) {
        listener.onError(error);
    }
}
