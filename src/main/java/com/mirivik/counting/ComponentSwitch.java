/*
 * Groups component-state and broadcast helpers behind the INSTANCE singleton. enableComponent
 * returns a named component of this app to its manifest-defined state through PackageManager.
 * ActionReceiver maps broadcast actions to effects: two actions report a false or true state to an
 * ActionCallback, one finishes all activities tracked by ActivityTracker, and one records an
 * integer extra as a custom EventTracker event. receiverFactory creates that receiver on first
 * access through ReceiverProvider, wired to BackgroundScheduler.instance.
 */
package com.mirivik.counting;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.background.ActivityTracker;
import app.background.BackgroundScheduler;
import app.background.StringDecoder;

import eb.ActionCallback;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import tracking.EventTracker;

public final class ComponentSwitch {

    public static final String primaryKey;

    public static final String secondaryKey;

    public static final ComponentSwitch INSTANCE = new ComponentSwitch();

    /**
     * Kotlin's default lazy is synchronized, so only one ActionReceiver is created even if several
     * threads touch receiverFactory at the same time.
     */
    public static final Lazy receiverFactory = LazyKt.lazy(ReceiverProvider.INSTANCE);

    public static boolean enabled = false;

    static {
        // Both keys are produced by StringDecoder once, during class initialisation.
        primaryKey = StringDecoder.decode("", "");
        secondaryKey = StringDecoder.decode("", "");
    }

    // Puts the component back to its default state unless it has been explicitly disabled.
    public final void enableComponent(String className) {
        LApplication.EventInfo eventInfo = LApplication.eventInfo;
        ComponentName componentName = new ComponentName(eventInfo.context(), className);
        PackageManager packageManager = eventInfo.application().getPackageManager();
        // Any state other than disabled, including an explicit enabled, is reset to default, so
        // the manifest value then decides. DONT_KILL_APP keeps the running process alive through
        // the change.
        if (PackageManager.COMPONENT_ENABLED_STATE_DISABLED == packageManager.getComponentEnabledSetting(componentName)) {
            return;
        }
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                PackageManager.DONT_KILL_APP);
    }

    public static final class ActionReceiver extends BroadcastReceiver {

        public ActionCallback callback;

        public ActionReceiver(ActionCallback actionCallback) {
            StringDecoder.decode("", "");
            this.callback = actionCallback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // These null checks throw before the action is read; the catch below rethrows that
                // exception unchanged.
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(intent, StringDecoder.decode("", ""));
                String action = intent.getAction();
                if (action != null) {
                    // The switch on hashCode only narrows the candidates, and equals confirms the
                    // match, because different strings can share a hash. Unmatched actions reach
                    // default and are ignored.
                    switch (action.hashCode()) {
                        case -2128145023:
                            if (!action.equals(StringDecoder.decode("", ""))) {
                                break;
                            }
                            this.callback.onStateChanged(false);
                            break;
                        case -1454123155:
                            if (!action.equals(StringDecoder.decode("", ""))) {
                                break;
                            }
                            this.callback.onStateChanged(true);
                            break;
                        case -403228793:
                            if (!action.equals(StringDecoder.decode("", ""))) {
                                break;
                            }
                            ActivityTracker.instance.finishAll();
                            break;
                        case 519950505:
                            if (!action.equals(StringDecoder.decode("", ""))) {
                                break;
                            }
                            // A missing extra yields 0, and that 0 is still recorded as the
                            // event's value.
                            int value = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                            JSONObject properties = new JSONObject();
                            properties.put(StringDecoder.decode("", ""), value);
                            EventTracker.Holder.instance.trackCustomEvent(StringDecoder.decode("", ""), properties);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable throwable) {
                // Every failure, including a checked JSONException from put, propagates out of
                // onReceive as the original throwable rather than being wrapped.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked exceptions (such as JSONException) unchanged.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ReceiverProvider extends Lambda implements Function0 {

        public static final ReceiverProvider INSTANCE = new ReceiverProvider();

        public ReceiverProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each call builds a new receiver, but receiverFactory invokes this only once and
            // reuses the result.
            return new ActionReceiver(BackgroundScheduler.instance);
        }

    }

}
