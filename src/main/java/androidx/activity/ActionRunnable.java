package androidx.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.inmobi.media.e9_2;
import com.inmobi.media.h2_2$b_2$a;
import com.inmobi.media.l0_2;
import com.inmobi.media.l0_2$c;
import com.inmobi.media.n6_2;
import com.inmobi.media.oe_2;
import com.ironsource.jq;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAd$adPlayCallback$1;

import common.Fetcher;

import java.util.Objects;

import media.LoadingPeriod;
import media.Period;

import ui.Panel;

/**
 * Kinds start at 1 here. Kind 0, negative kinds and kinds above 16 all run the default branch.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                Objects.requireNonNull(contentLoadingProgressBar);
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                LoadingPeriod period = (LoadingPeriod) this.target;
                // A released period never reports ready. Otherwise the callback must be non-null,
                // or requireNonNull throws before onReady.
                if (!period.released) {
                    Period.Callback periodCallback = period.callback;
                    Objects.requireNonNull(periodCallback);
                    periodCallback.onReady(period);
                    break;
                }
                break;
            case 3:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                break;
            case 4:
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2) this.target);
                break;
            case 5:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.target);
                break;
            case 6:
                com.applovin.impl.sdk.j_2.s((com.applovin.impl.sdk.j_2) this.target);
                break;
            case 7:
                Fetcher.Callback fetchCallback = (Fetcher.Callback) this.target;
                // This kind only reports an error and passes no details to the callback.
                fetchCallback.onError();
                break;
            case 8:
                Panel panel = (Panel) this.target;
                panel.refresh();
                break;
            case 9:
                e9_2.B((e9_2) this.target);
                break;
            case 10:
                h2_2$b_2$a.a((WebView) this.target);
                break;
            case 11:
                l0_2$c.a((l0_2) this.target);
                break;
            case 12:
                n6_2.b((n6_2) this.target);
                break;
            case 13:
                oe_2.a((oe_2) this.target);
                break;
            case 14:
                jq.c((jq) this.target);
                break;
            case 15:
                com.ironsource.v_2.g((com.ironsource.v_2) this.target);
                break;
            case 16:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                break;
            // Kind 0 also reaches this branch and must carry a BannerAd target.
            default:
                BannerAd$adPlayCallback$1.d((BannerAd) this.target);
                break;
        }
    }
}
