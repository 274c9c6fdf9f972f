/*
 * Collects an ad signal by having the Google Mobile Ads QueryInfo API generate query info. The
 * overload without an ad unit id derives one and forwards to the full overload. That overload
 * builds an AdRequest from requestFactory, wraps listener and extras in a SignalCallback inside a
 * QueryInfoCallback, and starts generation. toAdFormat picks the AdFormat by the mediation
 * format's ordinal.
 */
package privoria;

import ad.SignalCallback;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import hb.SignalListener;

import jb.MediationAdFormat;

import kb.SignalCollector;

import v5.SignalExtras;

import network.ResponseBody;

public class QueryInfoGenerator extends SignalCollector {

    public ResponseBody requestFactory;

    public QueryInfoGenerator(ResponseBody requestFactory) {
        this.requestFactory = requestFactory;
    }


    @Override
    public void collectSignal(Context context, MediationAdFormat adFormat, SignalListener listener,
            SignalExtras extra) {
        // The result of adUnitIdOf(adFormat) becomes the adUnitId argument of the other collectSignal.
        collectSignal(context, adUnitIdOf(adFormat), adFormat, listener, extra);
    }

    @Override
    public void collectSignal(Context context, String adUnitId, MediationAdFormat adFormat, SignalListener listener,
            SignalExtras extra) {
        AdRequest adRequest = requestFactory.buildRequest();
        QueryInfoCallback callback = new QueryInfoCallback(adUnitId, new SignalCallback(listener, extra));
        // QueryInfo.generate works asynchronously, so this returns before any signal exists; the
        // outcome reaches the listener only through the callback.
        QueryInfo.generate(context, toAdFormat(adFormat), adRequest, callback);
    }

    public AdFormat toAdFormat(MediationAdFormat adFormat) {
        // Mapped by ordinal, so reordering the constants changes the result: 0 interstitial, 1
        // rewarded, 2 banner, anything else UNKNOWN.
        switch (adFormat.ordinal()) {
            case 0:
                return AdFormat.INTERSTITIAL;
            case 1:
                return AdFormat.REWARDED;
            case 2:
                return AdFormat.BANNER;
            default:
                return AdFormat.UNKNOWN;
        }
    }


}
