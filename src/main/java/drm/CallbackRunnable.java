/*
 * Defers one of a fixed set of calls so it can be handed to an executor or handler as a Runnable.
 * The constructor stores a target, an argument and an int type. run() switches on the type, casts
 * target and argument to the classes that case expects, and makes the call that case stands for.
 * Nothing is returned, and since all three fields are final, running one instance twice repeats
 * the same call. If the stored objects are not of the classes the chosen case expects, run()
 * throws ClassCastException instead of making the call.
 */
package drm;

import android.util.Pair;

import appevents.AccessTokenAppId;
import appevents.AppEventsState;
import appevents.CryptoUtils;
import appevents.EventQueue;

import auth.AccessTokenManager;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.t7_2;
import com.facebook.AccessToken;
import com.inmobi.ads.AdMetaInfo;
import com.ironsource.af_2;
import com.ironsource.gh_2;
import com.ironsource.gn;
import com.ironsource.jn;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ph_2;
import com.ironsource.pn$a;
import com.ironsource.sp;
import com.ironsource.uf_2;
import com.ironsource.zl;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.yandex.mobile.ads.impl.ax0;
import com.yandex.mobile.ads.impl.f02;
import com.yandex.mobile.ads.impl.f3_2;
import com.yandex.mobile.ads.impl.ff_2;
import com.yandex.mobile.ads.impl.gm1;
import com.yandex.mobile.ads.impl.hj;
import com.yandex.mobile.ads.impl.kg0;
import com.yandex.mobile.ads.impl.ni1;
import com.yandex.mobile.ads.impl.r5_2;
import com.yandex.mobile.ads.impl.ue0;

import decoder.DecoderCounters;

import decoder.DecoderEventListener;

import source.MediaSource;

import crash.CrashShieldHandler;

import source.MediaSourceList;

import stream.StreamEventListener;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import support.Platform;

public final class CallbackRunnable implements Runnable {
    /**
     * Second operand of the deferred call. Its expected class depends on type, and it is only cast
     * when run() executes, so a wrong class goes unnoticed until then.
     */
    public final Object argument;
    public final Object target;
    /**
     * Selects the case in run(). Values 0 to 22 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int type;

    public CallbackRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Reports a released DRM session to the listener held in argument. The window
                // index and media period id are read from the dispatcher when run() executes, not
                // when this object was built.
                MediaEventListener.EventDispatcher eventDispatcher = (MediaEventListener.EventDispatcher) this.target;
                ((MediaEventListener) this.argument).onDrmSessionReleased(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 1:
                // Cases 1, 2 and 8 through 22 only pass the cast target and argument to a static
                // method of another class; what they do lies wholly in that method.
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.target, (AppLovinNativeAdImpl) this.argument);
                return;
            case 2:
                t7_2.c((InterstitialCallback) this.target, (Interstitial) this.argument);
                return;
            case 3:
                AccessTokenManager tokenManager = (AccessTokenManager) this.target;
                AccessToken.a_2 callback = (AccessToken.a_2) this.argument;
                // Only the manager is checked for null here and throws if it is null; the callback
                // goes to refreshAccessToken unchecked.
                Intrinsics.checkNotNullParameter(tokenManager, "this$0");
                tokenManager.refreshAccessToken(callback);
                return;
            case 4:
                AccessTokenAppId accessTokenAppId = (AccessTokenAppId) this.target;
                AppEventsState appEvents = (AppEventsState) this.argument;
                EventQueue eventQueue = EventQueue.INSTANCE;
                // Persisting is skipped entirely while the crash shield has EventQueue flagged.
                // Otherwise any Throwable from the null checks or from persistEvents is handed to
                // the shield under EventQueue's class and never leaves run().
                if (!CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(appEvents, "$appEvents");
                        CryptoUtils.persistEvents(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, EventQueue.class);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                MediaSourceList.ForwardingEventListener forwardingListener = (MediaSourceList.ForwardingEventListener) this.target;
                // The pair carries the window index first and the media period id second. The
                // event goes to the listener of the list that owns the forwarding listener, not to
                // the forwarding listener itself.
                Pair pair = (Pair) this.argument;
                forwardingListener.owner.eventListener.onDrmSessionReleased((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second);
                return;
            case 6:
                DecoderEventListener.EventDispatcher decoderDispatcher = (DecoderEventListener.EventDispatcher) this.target;
                DecoderCounters counters = (DecoderCounters) this.argument;
                DecoderEventListener decoderListener = decoderDispatcher.listener;
                int sdkInt = Platform.SDK_INT;
                // The decoder counters are passed as they are to the dispatcher's listener as its
                // enabled notification.
                decoderListener.onEnabled(counters);
                return;
            case 7:
                StreamEventListener.EventDispatcher streamDispatcher = (StreamEventListener.EventDispatcher) this.target;
                String decoderName = (String) this.argument;
                StreamEventListener streamListener = streamDispatcher.listener;
                int platformSdkInt = Platform.SDK_INT;
                // The decoder name from argument is reported to the stream listener as released.
                streamListener.onDecoderReleased(decoderName);
                return;
            case 8:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target, (AdMetaInfo) this.argument);
                return;
            case 9:
                af_2.i((af_2) this.target, (IronSourceError) this.argument);
                return;
            case 10:
                gh_2.r((gh_2) this.target, (LevelPlayAdInfo) this.argument);
                return;
            case 11:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.target, (IronSourceError) this.argument);
                return;
            case 12:
                ph_2.k((ph_2) this.target, (String) this.argument);
                return;
            case 13:
                pn$a.b((jn) this.target, (gn) this.argument);
                return;
            case 14:
                sp.b((sp) this.target, (String) this.argument);
                return;
            case 15:
                zl.b((zl) this.target, (uf_2) this.argument);
                return;
            case 16:
                com.monetization.ads.exo.drm.f_2.a_2.c((com.monetization.ads.exo.drm.f_2.a_2) this.target, (com.monetization.ads.exo.drm.f_2) this.argument);
                return;
            case 17:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.target, (String) this.argument);
                return;
            case 18:
                ax0.d((ax0) this.target, (gm1) this.argument);
                return;
            case 19:
                f02.a_2.h((f02.a_2) this.target, (Exception) this.argument);
                return;
            case 20:
                ff_2.e((ff_2) this.target, (f3_2) this.argument);
                return;
            case 21:
                hj.d((hj) this.target, (r5_2) this.argument);
                return;
            case 22:
                ni1.k((ni1) this.target, (ni1.a_2) this.argument);
                return;
            default:
                // Reached by any type outside 0 to 22; target must then be a Set and argument a
                // kg0.
                ue0.r((Set) this.target, (kg0) this.argument);
                return;
        }
    }
}
