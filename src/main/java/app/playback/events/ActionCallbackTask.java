/*
 * Packs two untyped values and an integer mode into one object that several callback interfaces
 * can run, so one class serves many call sites. The mode picks the branch in invoke and in
 * a(Object); the other methods ignore it and cast first and second straight to the types they
 * need. initializeSdk reads first as the settings and second as the app id, and starts app events
 * only when the settings flag and the user setting are both on. A mode paired with the wrong
 * payload types fails with a ClassCastException when the task runs, not when it is built.
 */
package app.playback.events;

import android.app.Activity;

import com.applovin.impl.hc_2;
import com.applovin.impl.n5_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.applovin.impl.sdk.ad.AppLovinAdImpl;
import com.applovin.impl.tl;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.yandex.mobile.ads.impl.ja_2;
import com.yandex.mobile.ads.impl.ku;
import com.yandex.mobile.ads.impl.nr1;
import com.yandex.mobile.ads.impl.uv;
import com.yandex.mobile.ads.impl.wj0;

import java.util.List;

import analytics.AnalyticsListener;
import appevents.AppEventsInitializer;
import appevents.FeatureCheck;
import common.ListenerSet;
import core.CoreSdk;
import core.UserSettingsManager;
import crash.CrashShieldHandler;
import functions.Function;
import internal.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import legacy.LegacyListenerSet;
import video.VideoSize;

public final class ActionCallbackTask implements ListenerSet.ListenerEvent, com.applovin.impl.r_2.b_2, hc_2.a_2, Function, FeatureCheck.Callback, LegacyListenerSet.Event, wj0.a_2, uv.g_2.a_2 {
    /**
     * Picks the branch in invoke and a(Object); the three-argument constructor sets it and the
     * two-string constructor fixes it at 4.
     */
    public final int mode;
    public final Object first;
    public final Object second;


    public ActionCallbackTask(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Each step runs inside a try block that hands any throwable to CrashShieldHandler instead of
     * letting it escape, and a step is skipped when its class is reported as crashing.
     */
    public void initializeSdk() {
        AppSettings sdkInitConfiguration = (AppSettings) this.first;
        String appId = (String) this.second;
        AppEventsInitializer initializer = AppEventsInitializer.INSTANCE;
        if (!CrashShieldHandler.isObjectCrashing(AppEventsInitializer.class)) {
            try {
                Intrinsics.checkNotNullParameter(appId, "$appId");
                // Stays false unless the user-settings step runs and returns normally, so a
                // failure there keeps app events from starting.
                boolean status = false;
                // A null settings object counts as disabled.
                boolean predicate = sdkInitConfiguration != null && sdkInitConfiguration.featureEnabled;
                CoreSdk sdk = CoreSdk.INSTANCE;
                UserSettingsManager userSettings = UserSettingsManager.INSTANCE;
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        // initialize runs before the setting is read.
                        userSettings.initialize();
                        status = UserSettingsManager.setting.isEnabled();
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(e, UserSettingsManager.class);
                    }
                }
                // Both checks must pass; for example, featureEnabled true with the user setting
                // off leaves start uncalled.
                if (predicate && status) {
                    AppEventsInitializer.INSTANCE.start(appId);
                }
            } catch (Throwable e) {
                CrashShieldHandler.handleThrowable(e, AppEventsInitializer.class);
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Mode 0 reports an audio decoder name and mode 6 a video size; any other mode passes the
        // pair and the listener to ku.v.
        switch (this.mode) {
            case 0: {
                PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.first;
                String name = (String) this.second;
                ((PlayerEventListener) listener).onAudioDecoderInitialized(eventTime, name);
            }
            break;
            // The default label sits between the cases but is only taken when no case matches, and
            // its return ends the method just as the breaks do.
            default: {
                ja_2.a_2 eventTime = (ja_2.a_2) this.first;
                String arg = (String) this.second;
                ku.v(eventTime, arg, (ja_2) listener);
                return;
            }
            case 6: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                VideoSize value = (VideoSize) this.second;
                AnalyticsListener listener2 = (AnalyticsListener) listener;
                listener2.onVideoSizeChanged(eventTime, value);
                // Runs after the new-style callback and gets the same size split into width,
                // height, rotation and pixel ratio.
                listener2.onVideoSizeChangedLegacy(eventTime, value.width, value.height, value.unappliedRotationDegrees, value.pixelWidthHeightRatio);
            }
            break;
        }
    }

    /**
     * The first parameter is stored in second and the second in first, and mode is fixed at 4.
     */
    public ActionCallbackTask(String second, String first) {
        this.mode = 4;
        this.second = second;
        this.first = first;
    }

    @Override
    public List a(int i, nr1 value, int[] values) {
        return uv.h((uv.c_2) this.first, (int[]) this.second, i, value, values);
    }

    @Override
    public void a(Activity activity) {
        com.applovin.impl.c0_2.c((com.applovin.impl.z_2) this.first, (com.applovin.impl.sdk.j_2) this.second,
                (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public void a(Object listener) {
        switch (this.mode) {
            default:
                r0_2.Y((s0_2.a_2) this.first, (n5_2) this.second, (s0_2) listener);
                break;
            case 2:
                r0_2.f0((s0_2.a_2) this.first, (Exception) this.second, (s0_2) listener);
                break;

        }
    }

    @Override
    public Object apply(Object obj) {
        // Passes second ahead of first, so the value stored in second is the call's first
        // argument.
        return AppLovinAdImpl.b((String)this.second,(String) this.first,(tl) obj);
    }
}
