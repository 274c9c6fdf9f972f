/*
 * Defers a call on a single object as a Runnable. The constructor stores a target and an int type,
 * and run() casts the target to the class its case expects and performs that case's operation on
 * it. Because both fields are final, each run of the same instance repeats the same operation.
 */
package drm;

import android.content.Context;
import android.media.MediaCodec;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;

import app.player.events.ImpressionRelay;

import app.dispatch.CallbackHolder;

import support.ListenerSet;

import views.ContentView;

import com.inmobi.media.fb_2;
import com.inmobi.media.o8_2;
import com.ironsource.xl;
import com.ironsource.yp;
import com.kwai.network.core.sl;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import java.lang.ref.WeakReference;
import java.util.Collections;

public final class DelegatingRunnable implements Runnable {
    public final Object target;
    /**
     * Chooses the case in run(). Any value without a case of its own falls to the default branch,
     * which needs a ContentView target.
     */
    public final int type;

    public DelegatingRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((DefaultDrmSession) this.target).removeListener(null);
                return;
            case 1:
                ((MediaCodec) this.target).start();
                return;
            case 2:
                // Runnable::run used as the executor runs each submitted task synchronously on the
                // thread that submits it.
                androidx.profileinstaller.c_2.c((Context) this.target, Runnable::run, androidx.profileinstaller.c_2.a, false);
                return;
            case 3:
                ((CallbackHolder) this.target).callback.execute("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            case 4:
                // Cases 4, 5 and 8 through 15 only pass the cast target to a static method of
                // another class.
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.target);
                return;
            case 5:
                com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2) this.target);
                return;
            case 6:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) this.target;
                // The event time is stored under id 1028 before that event is queued. The queue is
                // flushed before release so this last event is dispatched while the listener set
                // is still live.
                AnalyticsListener.EventTime eventTime = analyticsCollector.createEventTime();
                analyticsCollector.eventTimes.put(1028, eventTime);
                ListenerSet listeners = analyticsCollector.listeners;
                listeners.queueEvent(1028, new ImpressionRelay(eventTime, 5));
                listeners.flushEvents();
                analyticsCollector.listeners.release();
                return;
            case 8:
                fb_2.c((fb_2) this.target);
                return;
            case 9:
                o8_2.a((WeakReference) this.target);
                return;
            case 10:
                xl.j((xl) this.target);
                return;
            case 11:
                yp.h((yp) this.target);
                return;
            case 12:
                sl.a((sl) this.target);
                return;
            case 13:
                AnalyticsClient.c((VungleThreadPoolExecutor) this.target);
                return;
            case 14:
                BaseFullscreenAd$play$2.g((BaseFullscreenAd) this.target);
                return;
            case 15:
                MRAIDPresenter.f((MRAIDPresenter) this.target);
                return;
            default:
                ((ContentView) this.target).requestLayout();
                return;
        }
    }
}
