/*
 * Runs one of many posted actions chosen by an integer id, casting two untyped objects to the
 * types that case needs and calling out with them. Case 0 forwards a DRM keys-removed event, case
 * 11 sends one custom app event for an application id, case 12 applies a queued update to player
 * once its count C reaches zero, and case 16 hands a set of counters to a listener. Most other
 * cases pass first and second straight to one static method.
 */
package drm;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.WindowInsets;

import androidx.media3.common.C;

import com.applovin.impl.q1_2;
import com.applovin.impl.tb_2;
import com.applovin.impl.u9_2;
import com.applovin.impl.wq;
import com.applovin.impl.xq;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.chartboost.heliumsdk.HeliumIlrdObserver;
import com.chartboost.heliumsdk.Ilrd;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.t7_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.e9_2;
import com.inmobi.media.g6;
import com.inmobi.media.j8_2;
import com.inmobi.media.q3_2;
import com.ironsource.e6_2;
import com.ironsource.en;
import com.ironsource.gh_2;
import com.ironsource.jn;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.ph_2;
import com.ironsource.pn$a;
import com.ironsource.rh_2;
import com.ironsource.zh_2;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import i6.a1_2;
import i6.e1_2;
import i6.f0_2;
import i6.p1_2;
import i6.w0_2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import z7.j0_2;

/**
 * One runnable class carries many unrelated posted actions, chosen by caseId. first and second are
 * untyped, and each case casts them, so a caller must pair a caseId with objects of exactly the
 * types that case casts to. Otherwise run() fails with ClassCastException. Case 0 reports DRM keys
 * removed.
 */
public final class KeysRemovedRunnable implements Runnable {
    /**
     * Read once by the switch in run(), so the same id gives the same action on every call.
     */
    public final int caseId;
    public final Object first;
    public final Object second;

    /**
     * Arguments go in as first, second, then caseId, and nothing checks them against each other
     * until run() casts.
     */
    public KeysRemovedRunnable(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override public final void run() {
        switch (this.caseId) {
            case 0:
                // Window index and period id are read from the dispatcher when the runnable runs
                // on the listener's handler, not when it was posted.
                MediaEventListener.EventDispatcher eventDispatcher = (MediaEventListener.EventDispatcher) this.first;
                ((MediaEventListener) this.second).onDrmKeysRemoved(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                return;
            case 1:
                com.applovin.impl.adview.a_2.e((com.applovin.impl.adview.a_2) this.first, (MotionEvent) this.second);
                return;
            case 2:
                com.applovin.impl.mediation.g_2.b((com.applovin.impl.mediation.g_2) this.first, (Runnable) this.second);
                return;
            case 3:
                q1_2.a_2.b((q1_2.a_2) this.first, (String) this.second);
                return;
            case 4:
                com.applovin.impl.sdk.i_2.d((com.applovin.impl.sdk.i_2) this.first, (String) this.second);
                return;
            case 5:
                tb_2.h((tb_2) this.first, (AppLovinAd) this.second);
                return;
            case 6:
                u9_2.G((u9_2) this.first, (String) this.second);
                return;
            case 7:
                wq.a_2.h((wq.a_2) this.first, (xq) this.second);
                return;
            case 8:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.first, (AppLovinAd) this.second);
                return;
            case 9:
                Ilrd.c((Ilrd) this.first, (HeliumIlrdObserver) this.second);
                return;
            case 10:
                t7_2.b((InterstitialCallback) this.first, (Interstitial) this.second);
                return;
            case 11:
                // Only a String and a g5.d_2 fit here; the not-null checks come later, inside the
                // try.
                String applicationId = (String) this.first;
                g5.d_2 event = (g5.d_2) this.second;
                // When a6.a_2.b reports true for the class, the whole step is skipped. Otherwise
                // any Throwable goes to a6.a_2.a instead of escaping run() into the handler.
                q5.a_2 instance = q5.a_2.a;
                if (!a6.a_2.b(q5.a_2.class)) {
                    try {
                        // These checks are inside the try, so a null id or event is caught by the
                        // outer handler and reported for q5.a_2, not q5.c_2.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "$event");
                        q5.c_2 serviceWrapper = q5.c_2.a;
                        // The single event is turned into the List that serviceWrapper.b takes.
                        List events = kotlin.collections.CollectionsKt.listOf(event);
                        // A second, separate check for q5.c_2: a true result skips the send but
                        // still returns normally through the return below.
                        if (!a6.a_2.b(q5.c_2.class)) {
                            try {
                                serviceWrapper.b(q5.c_2.a_2.CUSTOM_APP_EVENTS, applicationId, events);
                            } catch (Throwable error) {
                                // Failures from the send stop here and are reported against
                                // q5.c_2, so the outer catch sees only failures from the steps
                                // before it.
                                a6.a_2.a(error, q5.c_2.class);
                            }
                        }
                        return;
                    } catch (Throwable th) {
                        a6.a_2.a(th, q5.a_2.class);
                        return;
                    }
                } else {
                    return;
                }
            case 12:
                i6.b0_2 player = (i6.b0_2) this.first;
                f0_2.d_2 update = (f0_2.d_2) this.second;
                // player.C is lowered by update.c. The D, E and F flags are recorded on every
                // update, but the timeline and position below are applied only once the count
                // reaches 0.
                int i = player.C - update.c;
                // For example, C 3 and c 2 leave 1, so only the flags below are kept; a later
                // update with c 1 brings C to 0 and applies that update's timeline and position. A
                // result below 0 also skips the apply.
                player.C = i;
                // Starts true and is cleared only when the period and position are unchanged, or
                // when no update in the batch set d.
                boolean discontinuity = true;
                if (update.d) {
                    // E is set only by an update with d true and is cleared after each apply, so
                    // it records whether any update in this batch carried d.
                    player.D = update.e;
                    player.E = true;
                }
                // F takes g only when f is set; otherwise it keeps its earlier value across
                // applies, since nothing here resets it.
                if (update.f) {
                    player.F = update.g;
                }
                if (i == 0) {
                    p1_2 timeline = update.b.a;
                    // Going from a non-empty timeline to an empty one resets c0 to -1 and d0 to 0.
                    if (!player.b0.a.r() && timeline.r()) {
                        player.c0 = -1;
                        player.d0 = 0;
                    }
                    // A non-empty timeline must be an e1_2, or the cast on the next line throws.
                    if (!timeline.r()) {
                        List timelines = Arrays.asList(((e1_2) timeline).E);
                        // Child timelines are matched to player.n by index, so both lists must
                        // have the same size, which z7.a_2.e checks.
                        z7.a_2.e(timelines.size() == player.n.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            // Each entry of player.n gets its own child timeline in field b, in
                            // the same order.
                            player.n.get(index).b = (p1_2) timelines.get(index);
                        }
                    }
                    // TIME_UNSET stays as the position whenever no discontinuity is reported.
                    long position = C.TIME_UNSET;
                    if (player.E) {
                        // No discontinuity is reported when the period and the position are both
                        // unchanged.
                        if (update.b.b.equals(player.b0.b) && update.b.d == player.b0.r) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // For an empty timeline, or when update.b.b.a() holds, the position is
                            // used as it stands. Otherwise the offset w of the period found by
                            // timeline.i is added, e.g. w 5000 and d 2000 give 7000.
                            if (timeline.r() || update.b.b.a()) {
                                position = update.b.d;
                            } else {
                                a1_2 playbackInfo = update.b;
                                timeline.i(playbackInfo.b.a, player.m);
                                position = player.m.w + playbackInfo.d;
                            }
                        }
                    } else {
                        position = C.TIME_UNSET;
                        discontinuity = false;
                    }
                    // E is cleared so a later update does not reuse this one's flag.
                    player.E = false;
                    // The update is passed with the discontinuity flag, the last recorded D and
                    // the computed position; F carries the latest g seen, from this or an earlier
                    // update.
                    player.x(update.b, 1, player.F, false, discontinuity, player.D, position, -1, false);
                    return;
                }
                // A count still above 0, or one below it, ends here with only the flags recorded.
                return;
            case 13:
                // this$0 is the enclosing instance of w0_2.a_2, so the call goes through that
                // outer object's h field.
                w0_2.a_2 forwarder = (w0_2.a_2) this.first;
                Pair pair = (Pair) this.second;
                // The Pair must hold an Integer first and a j7.u_2.b_2 second.
                forwarder.this$0.h.D((Integer) pair.first, (j7.u_2.b_2) pair.second);
                return;
            case 14:
                androidx.recyclerview.widget.f_2.h(this.first);
                throw null;
            case 15:
                z7.v_2 owner = (z7.v_2) this.first;
                ((z7.v_2.b_2) this.second).a(owner.c());
                return;
            case 16:
                a8.n_2.a_2 dispatcher = (a8.n_2.a_2) this.first;
                m6.d_2 counters = (m6.d_2) this.second;
                // A null dispatcher fails here, before the counters' lock is taken or the listener
                // is called.
                Objects.requireNonNull(dispatcher);
                // Takes the counters' lock once before they are handed over
                synchronized (counters) {
                }
                // b is read after the empty lock block, so the counters reach listener.p without
                // their lock being held.
                a8.n_2 listener = dispatcher.b;
                int sdkLevel = j0_2.a_6;
                listener.p(counters);
                return;
            case 17:
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 18:
                com.inmobi.ads.controllers.b_2.b((com.inmobi.ads.controllers.b_2) this.first, (AdMetaInfo) this.second);
                return;
            case 19:
                com.inmobi.ads.controllers.e_2.p((com.inmobi.ads.controllers.e_2) this.first, (byte[]) this.second);
                return;
            case 20:
                e9_2.D((e9_2) this.first, (AdMetaInfo) this.second);
                return;
            case 21:
                g6.b((g6) this.first, (String) this.second);
                return;
            case 22:
                // first is passed uncast, so any object fits; only second is checked as a j8_2.
                j8_2.a(this.first, (j8_2) this.second);
                return;
            case 23:
                // Unlike most cases, first here is a platform WindowInsets and second a Context.
                q3_2.a((WindowInsets) this.first, (Context) this.second);
                return;
            case 24:
                e6_2.c((e6_2) this.first, (IronSourceError) this.second);
                return;
            case 25:
                gh_2.j((gh_2) this.first, (LevelPlayBannerAdViewListener) this.second);
                return;
            case 26:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (AdInfo) this.second);
                return;
            case 27:
                ph_2.i((ph_2) this.first, (rh_2) this.second);
                return;
            case 28:
                // pn$a.c is called with an en and a jn, neither of them a pn$a.
                pn$a.c((en) this.first, (jn) this.second);
                return;
            // Every caseId not listed above, including out-of-range ones, ends up here.
            default:
                // Null first and second pass both casts; any other pair that is not a zh_2 and a
                // String throws ClassCastException here.
                zh_2.a((zh_2) this.first, (String) this.second);
                return;
        }
    }
}
