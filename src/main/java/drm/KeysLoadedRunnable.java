/*
 * Runs one of many posted actions picked by an integer id, passing two untyped objects into the
 * call that id selects. A caller builds the runnable with first, second and caseId and posts it,
 * and run() casts first and second to the types the chosen case needs before calling out. Case 0
 * forwards a DRM keys-loaded event to a media listener, case 7 sends an install request only while
 * no ping time is stored for the application id, and case 8 stores one string preference. The
 * remaining cases each hand the two objects to one static method.
 */
package drm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.chartboost.heliumsdk.HeliumIlrdObserver;
import com.chartboost.heliumsdk.Ilrd;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.t7_2;
import com.facebook.GraphRequest;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.a1_2;
import com.inmobi.media.e9_2;
import com.ironsource.ef_2;
import com.ironsource.gh_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.th_2;
import com.ironsource.xk;
import com.ironsource.xp;
import com.ironsource.zl;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.yandex.mobile.ads.impl.b42;
import com.yandex.mobile.ads.impl.ce_2;
import com.yandex.mobile.ads.impl.f02;
import com.yandex.mobile.ads.impl.fg0;
import com.yandex.mobile.ads.impl.hj;
import com.yandex.mobile.ads.impl.m02;
import com.yandex.mobile.ads.impl.pe0;
import com.yandex.mobile.ads.impl.r5_2;
import com.yandex.mobile.ads.impl.w22;
import com.yandex.mobile.ads.impl.y21;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.media.factory.MediaBundleFactory;

/**
 * Same scheme as KeysRemovedRunnable: caseId picks the action, and first and second must have the
 * types that case casts to. case 0 here reports keys loaded instead of removed.
 */
public final class KeysLoadedRunnable implements Runnable {
    /**
     * Fixed at construction, so calling run() again repeats the same action with the same objects.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in as first, second, then caseId, and nothing checks that the id and the
     * objects agree, so a mismatch shows up only when run() casts.
     */
    public KeysLoadedRunnable(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // The casts fix the order: first must be the EventDispatcher and second the
                // MediaEventListener, or this line throws ClassCastException.
                MediaEventListener.EventDispatcher eventDispatcher = (MediaEventListener.EventDispatcher) this.first;
                ((MediaEventListener) this.second).onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 1:
                androidx.recyclerview.widget.f_2.h(this.first);
                throw null;
            case 2:
                // Cases 2 to 6 and 10 onward cast first and second and pass them straight to one
                // static method, always in first, second order; in case 18 the object of the
                // called class comes second, and in case 13 first is a com.inmobi.media.g_2 rather
                // than an a1_2.
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.first, (WebView) this.second);
                return;
            case 3:
                com.applovin.impl.sdk.i_2.a((com.applovin.impl.sdk.i_2) this.first, (Activity) this.second);
                return;
            case 4:
                ImageViewUtils.c((ImageView) this.first, (Bitmap) this.second);
                return;
            case 5:
                Ilrd.b((Ilrd) this.first, (HeliumIlrdObserver) this.second);
                return;
            case 6:
                t7_2.a((InterstitialCallback) this.first, (Interstitial) this.second);
                return;
            case 7:
                Context context = (Context) this.first;
                String applicationId = (String) this.second;
                f5.m_2 sdk = f5.m_2.a;
                // Each check throws if its argument is null, and both run before the try below, so
                // a null context or id escapes run() instead of reaching a6.a_2.a.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$applicationContext");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                f5.m_2 sdkInstance = f5.m_2.a;
                // The install step is skipped when a6.a_2.b reports true for the sdk instance.
                if (!a6.a_2.b(sdkInstance)) {
                    try {
                        // Built inside the try, so any Exception while collecting it is dropped
                        // and no request is made.
                        v5.a_2 identifiers = v5.a_2.c(context);
                        // Mode 0 is Context.MODE_PRIVATE. The ping time lives in this preference
                        // file, separate from other settings.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // There is one key per application id, built from the id and "ping".
                        String pingKey = kotlin.jvm.internal.Intrinsics.stringPlus(applicationId, "ping");
                        // 0, the default for a missing key, means no install has been recorded
                        // yet.
                        long lastPing = sharedPreferences.getLong(pingKey, 0);
                        JSONObject params;
                        try {
                            o5.f_2 utility = o5.f_2.a;
                            // The install parameters come from identifiers plus two values derived
                            // from the context; a JSONException while building them is rethrown as
                            // f5.h_2 with a fixed message.
                            params = o5.f_2.a(o5.f_2.a_2.MOBILE_INSTALL_EVENT, identifiers, g5.l_2.a(context), f5.m_2.h(context), context);
                        } catch (JSONException e) {
                            throw new f5.h_2("An error occurred while publishing install.", e);
                        }
                        String installReferrer = g5.n_2.c.c();
                        // install_referrer is added only when a referrer is known.
                        if (installReferrer != null) {
                            params.put("install_referrer", installReferrer);
                        }
                        // For an id "123" the path is "123/activities".
                        String format = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                        // Fails with NullPointerException when f5.m_2.s is null, or
                        // ClassCastException when it has another type; both are Exceptions, so the
                        // empty catch below drops them and no request is sent.
                        Objects.requireNonNull((MediaBundleFactory) f5.m_2.s);
                        // The request is always built, but c() below runs only when lastPing is 0,
                        // because && stops at the first false.
                        GraphRequest request = GraphRequest.j.i(null, format, params, null);
                        // The install is recorded only once and only if the request had no error
                        if (lastPing == 0 && request.c().c == null) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // A non-zero time is stored, so every later run sees lastPing != 0 and
                            // sends nothing.
                            edit.putLong(pingKey, System.currentTimeMillis());
                            // apply() saves in the background, so if the process ends before the
                            // write reaches disk, a later run still reads 0 and sends the install
                            // again.
                            edit.apply();
                            v5.v_2.e.b(f5.v_2.APP_EVENTS, "f5.m", "MOBILE_APP_INSTALL has been logged");
                        }
                    } catch (Exception unused) {
                    } catch (Throwable th) {
                        // Only Throwables that are not Exceptions, such as Errors, reach this
                        // handler; Exceptions are dropped by the empty catch above, so a failure
                        // before the write leaves the stored ping at 0 and a later run tries
                        // again.
                        a6.a_2.a(th, sdkInstance);
                    }
                }
                return;
            case 8:
                String key = (String) this.first;
                String value = (String) this.second;
                g5.v_2 store = g5.v_2.a;
                // When a6.a_2.b reports true for g5.v_2, the value is not stored at all.
                if (!a6.a_2.b(g5.v_2.class)) {
                    try {
                        // These checks sit inside the try, unlike case 7, so a null key or value
                        // goes to a6.a_2.a rather than out of run().
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "$key");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$value");
                        // store.b() runs first whenever flag c is not yet set.
                        if (!g5.v_2.c.get()) {
                            store.b();
                        }
                        SharedPreferences preferences = g5.v_2.b;
                        if (preferences != null) {
                            // apply() writes to disk in the background and does not report
                            // failure.
                            preferences.edit().putString(key, value).apply();
                        } else {
                            // A null b at this point means the value is dropped: this call throws,
                            // the catch below hands it to a6.a_2.a, and nothing is written.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                    } catch (Throwable th2) {
                        a6.a_2.a(th2, g5.v_2.class);
                    }
                }
                return;
            case 9:
                Objects.requireNonNull((k7.c_2.a_2) this.first);
                throw null;
            case 10:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.first, (JSONObject) this.second);
                return;
            case 11:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.first, (RelativeLayout) this.second);
                return;
            case 12:
                com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2) this.first, (InMobiAdRequestStatus) this.second);
                return;
            case 13:
                a1_2.b((com.inmobi.media.g_2) this.first, (String) this.second);
                return;
            case 14:
                e9_2.A((e9_2) this.first, (AdMetaInfo) this.second);
                return;
            case 15:
                ef_2.b((ef_2) this.first, (IronSourceError) this.second);
                return;
            case 16:
                gh_2.t((gh_2) this.first, (LevelPlayAdInfo) this.second);
                return;
            case 17:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.first, (AdInfo) this.second);
                return;
            case 18:
                th_2.s((AdInfo) this.first, (th_2) this.second);
                return;
            case 19:
                // second must be an array of xk, not a single xk.
                xp.g((xp) this.first, (xk[]) this.second);
                return;
            case 20:
                zl.c((zl) this.first, (IronSourceError) this.second);
                return;
            case 21:
                FilePreferences.a((FilePreferences) this.first, (Serializable) this.second);
                return;
            case 22:
                // A raw Map is passed, so its key and value types are not checked here.
                b42.b((b42) this.first, (Map) this.second);
                return;
            case 23:
                ce_2.a_2.j((ce_2.a_2) this.first, (Exception) this.second);
                return;
            case 24:
                f02.a_2.a((f02.a_2) this.first, (m02) this.second);
                return;
            case 25:
                fg0.d((fg0) this.first, (String) this.second);
                return;
            case 26:
                hj.e((hj) this.first, (r5_2) this.second);
                return;
            case 27:
                pe0.b((pe0) this.first, (w22) this.second);
                return;
            // Every caseId not listed above ends up here.
            default:
                // Null first and second pass both casts, so with nulls any failure happens inside
                // y21.a; any other mismatch throws ClassCastException on this line.
                y21.a((y21) this.first, (y21.b_2) this.second);
                return;
        }
    }
}
