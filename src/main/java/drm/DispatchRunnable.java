/*
 * Defers a call on two objects as a Runnable: target, argument and an int type are stored at
 * construction, and run() casts both objects to the classes the chosen case needs. Most cases
 * forward to a listener or a static method of another class. Three hold logic of their own:
 * preacquiring a DRM session for a format, scheduling a profile installer task on the main thread
 * after a random delay, and deciding from a status code whether a sent batch of events is queued
 * again.
 */
package drm;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.gc_2;
import com.applovin.impl.p9_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.ha_2;
import com.chartboost.sdk.impl.p1_2;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.ib_2;
import com.ironsource.fp;
import com.ironsource.gh_2;
import com.ironsource.gn;
import com.ironsource.kh_2;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.ph_2;
import com.ironsource.vh_2$a;
import com.kwai.network.core.fl;
import com.monetization.ads.common.AdImpressionData;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.VungleError;
import com.yandex.mobile.ads.impl.ej;
import com.yandex.mobile.ads.impl.ga1;
import com.yandex.mobile.ads.impl.ka1;
import com.yandex.mobile.ads.impl.kg0;
import com.yandex.mobile.ads.impl.l5_2;
import com.yandex.mobile.ads.impl.r5_2;
import com.yandex.mobile.ads.impl.ue0;

import app.jalrinia.JalriNiaSession;

import kotlin.collections.CollectionsKt;

import decoder.DecoderEventListener;

import dispatch.Dispatchers;

import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import render.RendererEventListener;

import support.Platform;

import androidx.media3.common.util.Util;

public final class DispatchRunnable implements Runnable {
    public final Object argument;
    public final Object target;
    /**
     * Values 0 to 23 have cases; any other value takes the default branch, which needs a Set
     * target.
     */
    public final int type;

    public DispatchRunnable(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DefaultDrmSessionManager.SessionReference reference = (DefaultDrmSessionManager.SessionReference) this.target;
                androidx.media3.common.h_2 format = (androidx.media3.common.h_2) this.argument;
                DefaultDrmSessionManager manager = reference.owner;
                // Acquisition happens only if the manager is still prepared and the reference has
                // not been released meanwhile. For example, if the manager was released before
                // this task ran, prepareCount is 0 and nothing is acquired or recorded.
                if (manager.prepareCount != 0 && !reference.isReleased) {
                    Looper looper = manager.playbackLooper;
                    Objects.requireNonNull(looper);
                    // The playback looper must be set by now. The session is acquired on it with
                    // the reference's own event dispatcher, and the reference is then recorded
                    // among the manager's preacquired references.
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    reference.owner.preacquiredReferences.add(reference);
                    return;
                }
                return;
            case 1:
                RendererEventListener.EventDispatcher rendererDispatcher = (RendererEventListener.EventDispatcher) this.target;
                Exception error = (Exception) this.argument;
                RendererEventListener rendererListener = rendererDispatcher.listener;
                int sdkInt = Util.SDK_INT;
                rendererListener.onError(error);
                return;
            case 2:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                Objects.requireNonNull(profileInstallerInitializer);
                Handler handler;
                // On API 28 and above the handler comes from the helper in
                // ProfileInstallerInitializer, and older versions use a plain Handler; both post
                // to the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // nextInt(1000) yields 0 to 999, so the task is posted after 5000 to 5999 ms; a
                // draw of 347 gives 5347 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new Dispatchers(context, 2), nextInt + 5000);
                return;
            case 3:
                // Cases 3 to 8 and 11 to 23 only pass the cast target and argument to a static
                // method of another class.
                gc_2.e((AppLovinNativeAdEventListener) this.target, (AppLovinNativeAd) this.argument);
                return;
            case 4:
                p9_2.a((p9_2) this.target, (String) this.argument);
                return;
            case 5:
                com.applovin.impl.sdk.j_2.j((com.applovin.impl.sdk.j_2) this.target, (AppLovinSdkInitializationConfiguration) this.argument);
                return;
            case 6:
                com.applovin.impl.sdk.s_2.a((com.applovin.impl.sdk.s_2) this.target, (String) this.argument);
                return;
            case 7:
                ha_2.c((RewardedCallback) this.target, (Rewarded) this.argument);
                return;
            case 8:
                p1_2.e((BannerCallback) this.target, (Banner) this.argument);
                return;
            case 9:
                // Target holds the response status code and argument the batch of events that was
                // just sent.
                Integer statusCode = (Integer) this.target;
                List processedEvents = (List) this.argument;
                Intrinsics.checkNotNullParameter(processedEvents, "$processedEvents");
                // An acceptable status, or one in neither list, leaves the pending events
                // untouched and does not queue the batch again.
                if (!CollectionsKt.contains(JalriNiaSession.ACCEPTABLE_STATUS_CODES, statusCode)) {
                    JalriNiaSession jalriNiaSession = JalriNiaSession.INSTANCE;
                    if (CollectionsKt.contains(JalriNiaSession.RETRY_STATUS_CODES, statusCode)) {
                        // Once five retries have been counted, the whole transformed event list is
                        // cleared, not only this batch, and the shared counter goes back to 0.
                        if (JalriNiaSession.retryCount >= 5) {
                            jalriNiaSession.getTransformedEvents().clear();
                            JalriNiaSession.retryCount = 0;
                            return;
                        }
                        // The batch goes back at index 0 so it stays ahead of events added since.
                        // With retryCount at 4 the batch is queued again and the count becomes 5,
                        // and the next retryable failure clears the list.
                        jalriNiaSession.getTransformedEvents().addAll(0, processedEvents);
                        JalriNiaSession.retryCount++;
                        return;
                    }
                    return;
                }
                return;
            case 10:
                DecoderEventListener.EventDispatcher decoderDispatcher = (DecoderEventListener.EventDispatcher) this.target;
                Exception sinkError = (Exception) this.argument;
                DecoderEventListener decoderListener = decoderDispatcher.listener;
                int platformSdkInt = Platform.SDK_INT;
                // The sink error is passed unchanged to the decoder listener.
                decoderListener.onSinkError(sinkError);
                return;
            case 11:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2) this.target, (ib_2) this.argument);
                return;
            case 12:
                com.inmobi.ads.controllers.e_2.j((com.inmobi.ads.controllers.e_2) this.target, (InMobiAdRequestStatus) this.argument);
                return;
            case 13:
                com.inmobi.media.s0_2.a((com.inmobi.media.s0_2) this.target, (ApplicationExitInfo) this.argument);
                return;
            case 14:
                fp.b((fp) this.target, (TestSuiteActivity) this.argument);
                return;
            case 15:
                gh_2.k((gh_2) this.target, (String) this.argument);
                return;
            case 16:
                kh_2.f((AdInfo) this.target, (kh_2) this.argument);
                return;
            case 17:
                ph_2.j((ph_2) this.target, (LevelPlayAdInfo) this.argument);
                return;
            case 18:
                vh_2$a.c((LevelPlayInitListener) this.target, (gn) this.argument);
                return;
            case 19:
                fl.a((fl) this.target, (Bitmap) this.argument);
                return;
            case 20:
                BaseFullscreenAd$play$2.f((BaseFullscreenAd) this.target, (VungleError) this.argument);
                return;
            case 21:
                ej.d((ej) this.target, (r5_2) this.argument);
                return;
            case 22:
                ga1.f((l5_2) this.target, (ga1) this.argument);
                return;
            case 23:
                ka1.b((ka1) this.target, (AdImpressionData) this.argument);
                return;
            default:
                // Reached by any type outside 0 to 23; target must then be a Set and argument a
                // kg0.
                ue0.l((Set) this.target, (kg0) this.argument);
                return;
        }
    }
}
