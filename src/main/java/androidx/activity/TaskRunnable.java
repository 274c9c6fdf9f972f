package androidx.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import app.playback.events.EventCollector;
import app.playback.events.PlayerEventListener;
import app.player.events.ImpressionRelay;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.textfield.f_2;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.n6_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.gh_2;
import com.ironsource.xl;
import com.ironsource.yp;
import com.kwai.network.core.t7_2;
import com.kwai.network.sdk.api.KwaiInitCallback;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;
import com.vungle.ads.internal.presenter.MRAIDPresenter;

import eventbus.ListenerSet;

import indexing.IndexingTask;

import java.util.Objects;
import java.util.WeakHashMap;

import media.LoadingPeriod;

import crash.CrashShieldHandler;

import tasks.TaskRunner;

import tracking.ViewState;

import visibility.VisibilityNotifier;
import visibility.VisibilityTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the action and target must match the type that action casts to. Kinds above 20 or
 * below 0 fall to the default branch.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentDialog.onBackPressedFallback((ComponentDialog) this.target);
                break;
            case 1:
                ((Toolbar) this.target).c();
                break;
            case 2:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.target;
                contentLoadingProgressBar.setVisibility(View.GONE);
                break;
            case 3:
                EventCollector collector = (EventCollector) this.target;
                PlayerEventListener.EventTime eventTime = collector.currentEventTime();
                ImpressionRelay event = new ImpressionRelay(eventTime, 1);
                // The event time is stored under the same code 1036 that is used for the queued
                // event.
                collector.eventTimes.put(1036, eventTime);
                ListenerSet listenerSet = collector.listeners;
                // The event is queued and flushed before the listener set is released, so this
                // order must be kept.
                listenerSet.queueEvent(1036, event);
                listenerSet.flushEvents();
                collector.listeners.release();
                break;
            case 4:
                LoadingPeriod period = (LoadingPeriod) this.target;
                period.update();
                break;
            case 5:
                MaxAdViewImpl.i((MaxAdViewImpl) this.target);
                break;
            case 6:
                IndexingTask task = (IndexingTask) this.target;
                // The task is skipped while the guard is disabled. A throwable from execute() goes
                // to CrashShieldHandler and is not rethrown.
                if (!CrashShieldHandler.isObjectCrashing(IndexingTask.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(task, "this$0");
                        task.execute();
                        break;
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, IndexingTask.class);
                        break;
                    }
                }
                break;
            case 7:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.j();
                break;
            case 8:
                ((TaskRunner.Job) this.target).run();
                break;
            case 9:
                ((f_2) this.target).t(true);
                break;
            case 10:
                a_2$f.a((com.inmobi.ads.controllers.a_2) this.target);
                break;
            case 11:
                n6_2.c((n6_2) this.target);
                break;
            case 12:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                break;
            case 13:
                gh_2.m((gh_2) this.target);
                break;
            case 14:
                xl.f((xl) this.target);
                break;
            case 15:
                yp.g((yp) this.target);
                break;
            case 16:
                ((KwaiInitCallback) this.target).onSuccess();
                break;
            case 17:
                t7_2.a((Throwable) this.target);
                break;
            case 18:
                BannerView.a((BannerView) this.target);
                break;
            case 19:
                BaseFullscreenAd$play$2.d((BaseFullscreenAd) this.target);
                break;
            case 20:
                MRAIDPresenter.e((MRAIDPresenter) this.target);
                break;
            default:
                // Any kind above 20, or any negative kind, lands here.
                VisibilityTracker tracker = (VisibilityTracker) this.target;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                VisibilityNotifier notifier = tracker.notifier;
                WeakHashMap<View, ViewState> visibleViews = tracker.trackedViews;
                // A null notifier fails here, before the listener is reached.
                Objects.requireNonNull(notifier);
                Intrinsics.checkNotNullParameter(visibleViews, "visibleViews");
                notifier.listener.onVisibilityChanged(visibleViews);
                // checkScheduled is reset only after the listener returns. If the listener throws,
                // it stays true.
                tracker.checkScheduled = false;
                break;
        }
    }
}
