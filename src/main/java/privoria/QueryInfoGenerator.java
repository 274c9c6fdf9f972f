package privoria;

import ad.f0_2;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import jb.d_2;

import kb.c_2;

import v5.u_2;

import network.ResponseBody;

public class QueryInfoGenerator extends c_2 {

    public ResponseBody requestFactory;

    public QueryInfoGenerator(ResponseBody requestFactory) {
        this.requestFactory = requestFactory;
    }


    @Override
    public void a(Context context, d_2 adFormat, hb.a_2 listener, u_2 extra) {
        // The result of c(adFormat) becomes the adUnitId argument of b.
        b(context, c(adFormat), adFormat, listener, extra);
    }

    @Override
    public void b(Context context, String adUnitId, d_2 adFormat, hb.a_2 listener, u_2 extra) {
        // Each request gets a fresh AdRequest; the listener and extra are wrapped together for the
        // callback.
        AdRequest adRequest = requestFactory.buildRequest();
        QueryInfoCallback callback = new QueryInfoCallback(adUnitId, new f0_2(listener, extra));
        QueryInfo.generate(context, toAdFormat(adFormat), adRequest, callback);
    }

    public AdFormat toAdFormat(d_2 adFormat) {
        // Mapped by ordinal, so reordering the d_2 constants changes the result: 0 interstitial, 1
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
