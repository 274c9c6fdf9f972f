/*
 * Defers a call on two objects as a Runnable. The constructor stores a target, an argument and an
 * int type, and run() casts both objects to the classes the chosen case expects and makes that
 * case's call. Several cases deliver media events: DRM keys restored, either directly or through a
 * media source list's forwarding listener, and codec errors. Others run a SQL statement or pass
 * the objects to a static method of another class. Final fields mean each run of the same instance
 * repeats the same call.
 */
package drm;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import app.dispatch.CallbackHolder;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.inmobi.media.b9_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.l9_2;
import com.ironsource.en;
import com.ironsource.gh_2;
import com.ironsource.on$c;
import com.ironsource.x5_2;
import com.ironsource.x5_2$a;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.yandex.mobile.ads.impl.ax0;
import com.yandex.mobile.ads.impl.eg_2;
import com.yandex.mobile.ads.impl.f3_2;
import com.yandex.mobile.ads.impl.ha1;
import com.yandex.mobile.ads.impl.jh1;
import com.yandex.mobile.ads.impl.kg0;
import com.yandex.mobile.ads.impl.lo;
import com.yandex.mobile.ads.impl.ni1;
import com.yandex.mobile.ads.impl.qh0;
import com.yandex.mobile.ads.impl.r5_2;
import com.yandex.mobile.ads.impl.tn1;
import com.yandex.mobile.ads.impl.ue0;
import com.yandex.mobile.ads.impl.xt1;

import decoder.DecoderEventListener;

import source.MediaSource;

import source.MediaSourceList;

import java.util.ArrayList;
import java.util.Set;

import support.Platform;

public final class EventRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    /**
     * Values 0 to 19 have cases; any other value takes the default branch, which needs a Set
     * target.
     */
    public final int type;

    public EventRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The keys-restored event goes to the listener in argument, with the window index
                // and media period id read from the dispatcher when run() executes.
                MediaEventListener.EventDispatcher eventDispatcher = (MediaEventListener.EventDispatcher) this.target;
                ((MediaEventListener) this.argument).onDrmKeysRestored(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 1:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                String sql = (String) this.argument;
                // Runs the SQL string through the holder's callback with an empty argument list,
                // so the statement must carry no bind placeholders.
                callbackHolder.callback.execute(sql, new ArrayList(0));
                return;
            case 2:
                // Cases 2 and 6 through 19 only pass the cast target and argument to a static
                // method of another class.
                ImageViewUtils.e((ImageView) this.target, (Uri) this.argument);
                return;
            case 3:
                MediaSourceList.ForwardingEventListener forwardingListener = (MediaSourceList.ForwardingEventListener) this.target;
                // The pair carries the window index first and the media period id second. The
                // event goes to the owning list's listener rather than to the forwarding listener.
                Pair pair = (Pair) this.argument;
                forwardingListener.owner.eventListener.onDrmKeysRestored((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                return;
            case 4:
                DecoderEventListener.EventDispatcher decoderDispatcher = (DecoderEventListener.EventDispatcher) this.target;
                Exception codecError = (Exception) this.argument;
                DecoderEventListener decoderListener = decoderDispatcher.listener;
                int sdkInt = Platform.SDK_INT;
                // The codec error is passed unchanged to the decoder listener.
                decoderListener.onCodecError(codecError);
                return;
            case 5:
                androidx.recyclerview.widget.f_2.h(this.target);
                throw null;
            case 6:
                l9_2.a((b9_2) this.target, (c9_2) this.argument);
                return;
            case 7:
                gh_2.o((gh_2) this.target, (LevelPlayAdInfo) this.argument);
                return;
            case 8:
                on$c.d((Context) this.target, (en) this.argument);
                return;
            case 9:
                x5_2$a.b((View) this.target, (x5_2) this.argument);
                return;
            case 10:
                com.monetization.ads.exo.drm.f_2.a_2.a((com.monetization.ads.exo.drm.f_2.a_2) this.target, (com.monetization.ads.exo.drm.f_2) this.argument);
                return;
            case 11:
                BiddingBaseManager.c((BiddingBaseManager) this.target, (BiddingSignals) this.argument);
                return;
            case 12:
                UnclosedAdDetector.b((UnclosedAdDetector) this.target, (String) this.argument);
                return;
            case 13:
                ax0.e((ax0) this.target, (f3_2) this.argument);
                return;
            case 14:
                eg_2.i((eg_2) this.target, (xt1) this.argument);
                return;
            case 15:
                ha1.b((ha1) this.target, (f3_2) this.argument);
                return;
            case 16:
                jh1.b((lo) this.target, (String) this.argument);
                return;
            case 17:
                ni1.l((ni1) this.target, (ni1.a_2) this.argument);
                return;
            case 18:
                qh0.b((qh0) this.target, (r5_2) this.argument);
                return;
            case 19:
                tn1.b((tn1) this.target, (SurfaceTexture) this.argument);
                return;
            default:
                // Reached by any type outside 0 to 19, with a Set target and a kg0 argument.
                ue0.m((Set) this.target, (kg0) this.argument);
                return;
        }
    }
}
