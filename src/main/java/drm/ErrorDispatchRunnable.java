/*
 * Lets one Runnable class carry many unrelated posted callbacks: the constructor stores up to
 * three arguments plus a caseId, and run() casts them to whatever that case expects. Case 0
 * reports a DRM session acquisition error to a MediaEventListener, taking window index and period
 * id from the dispatcher in first. Cases 1 to 6 and the default forward their fields to static or
 * instance helpers in third-party libraries. The caller must pair each caseId with matching
 * argument types, since a mismatch only surfaces as a ClassCastException when run() executes.
 */
package drm;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc_2;
import com.applovin.impl.qr;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.dj;
import com.ironsource.jn;
import com.ironsource.kn;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.pn;
import com.yandex.mobile.ads.impl.au;
import com.yandex.mobile.ads.impl.ce_2;
import com.yandex.mobile.ads.impl.n50;

import i6.w0_2;

public final class ErrorDispatchRunnable implements Runnable {
    /**
     * Values 0 to 6 pick their own branch; every other value falls to the default branch.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ErrorDispatchRunnable(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // first is the dispatcher, second the listener and third the exception to report.
                MediaEventListener.EventDispatcher eventDispatcher = (MediaEventListener.EventDispatcher) this.first;
                ((MediaEventListener) this.second).onDrmSessionAcquisitionError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, (Exception) this.third);
                return;
            case 1:
                gc_2.I((AppLovinAdViewEventListener) this.first, (AppLovinAd) this.second, (AppLovinAdView) this.third);
                return;
            case 2:
                qr.d((qr) this.first, (com.applovin.impl.sdk.network.e_2) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 3:
                // second is a Pair of an Integer and a b_2; with the exception in third they go to
                // u on h of the outer instance.
                w0_2.a_2 forwarder = (w0_2.a_2) this.first;
                Pair pair = (Pair) this.second;
                forwarder.this$0.h.u((Integer) pair.first, (j7.u_2.b_2) pair.second, (Exception) this.third);
                return;
            case 4:
                dj.Q((dj) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third);
                return;
            case 5:
                pn.h((Context) this.first, (kn) this.second, (jn) this.third);
                return;
            case 6:
                com.monetization.ads.mediation.banner.d_2.b((com.monetization.ads.mediation.banner.d_2) this.first, (View) this.second, (com.monetization.ads.mediation.banner.d_2.a_2) this.third);
                return;
            // Reached for caseId 7 and any other unlisted value.
            default:
                ce_2.a_2.b((ce_2.a_2) this.first, (n50) this.second, (au) this.third);
                return;
        }
    }
}
