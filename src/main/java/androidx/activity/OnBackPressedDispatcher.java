/*
 * Keeps back callbacks in the order they were added and gives each back press to the callback of
 * the gesture in progress, else to the newest enabled one, else to the fallback. From API 33 it
 * mirrors its state to a platform dispatcher: the platform callback is registered only while some
 * callback is enabled, so at other times the system's default back handling applies.
 */
package androidx.activity;

import android.os.Build;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

/**
 * Gives a back press to the newest enabled callback, else runs the fallback. From API 33 the
 * system's back reaches it through a platform callback, registered while an enabled callback
 * exists.
 */
public final class OnBackPressedDispatcher {
    public final Runnable fallback;

    /** The callbacks, oldest first. */
    public final List<OnBackPressedCallback> onBackPressedCallbacks = new ArrayList<>();

    /** The callback of the back gesture in progress, if any. */
    public OnBackPressedCallback inProgressCallback;

    /**
     * Built once in the constructor according to the API level; it stays null below 33, which
     * makes updateEnabledCallbacks a no-op.
     */
    public OnBackInvokedCallback onBackInvokedCallback;
    public OnBackInvokedDispatcher invokedDispatcher;
    /**
     * Tracks whether onBackInvokedCallback is currently registered, so that register and
     * unregister each happen once per change.
     */
    public boolean registered;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
        // API 34 adds the gesture callbacks, and each BackEvent is wrapped in a BackEventCompat
        // before it reaches the lambdas.
        if (Build.VERSION.SDK_INT >= 34) {
            BackInvokedLambda invoked = new BackInvokedLambda(this);
            ClearCurrentLambda cancelled = new ClearCurrentLambda(this);
            BackEventUpdateLambda started = new BackEventUpdateLambda(this);
            BackEventFindLambda progressed = new BackEventFindLambda(this);
            onBackInvokedCallback = new OnBackAnimationCallback() {
                @Override
                public void onBackStarted(BackEvent backEvent) {
                    started.invoke(new BackEventCompat(backEvent));
                }

                @Override
                public void onBackProgressed(BackEvent backEvent) {
                    progressed.invoke(new BackEventCompat(backEvent));
                }

                @Override
                public void onBackInvoked() {
                    invoked.invoke();
                }

                @Override
                public void onBackCancelled() {
                    cancelled.invoke();
                }
            };
        } else if (Build.VERSION.SDK_INT >= 33) {
            // API 33 has only onBackInvoked, so the callback is a method reference to a lambda
            // that calls onBackPressed.
            onBackInvokedCallback = new BackInvokedFallbackLambda(this)::invoke;
        }
    }

    public void addCallback(OnBackPressedCallback callback) {
        onBackPressedCallbacks.add(callback);
        callback.cancellables.add(new Cancellable() {
            @Override
            public void cancel() {
                onBackPressedCallbacks.remove(callback);
                callback.cancellables.remove(this);
                // Clearing the in-progress reference keeps a removed callback from receiving the
                // rest of a gesture.
                if (inProgressCallback == callback) {
                    inProgressCallback = null;
                }
                updateEnabledCallbacks();
            }
        });
        // Whenever the callback runs this hook, the platform registration is recomputed.
        callback.enabledChangedCallback = () -> {
            updateEnabledCallbacks();
            return Unit.INSTANCE;
        };
        // Recomputed now because the new callback may be the first enabled one.
        updateEnabledCallbacks();
    }

    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        // Until this is set, updateEnabledCallbacks returns early; this call catches up on
        // callbacks added before onCreate.
        invokedDispatcher = invoker;
        updateEnabledCallbacks();
    }

    /** Registers the platform callback while some callback is enabled, and unregisters it after. */
    public void updateEnabledCallbacks() {
        if (invokedDispatcher == null || onBackInvokedCallback == null) {
            return;
        }
        // Example: callbacks [A enabled, B disabled] yield A, so the platform callback is
        // registered; disabling A then unregisters it.
        boolean enabled = newestEnabled() != null;
        if (enabled && !registered) {
            invokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
            registered = true;
        } else if (!enabled && registered) {
            invokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            registered = false;
        }
    }

    /** The back press: the gesture's callback, else the newest enabled one, else the fallback. */
    public void onBackPressed() {
        // A callback captured for a gesture wins even if it is no longer the newest, and the
        // reference is cleared so each gesture is handled once.
        OnBackPressedCallback callback = inProgressCallback != null ? inProgressCallback : newestEnabled();
        inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackPressed();
        } else if (fallback != null) {
            fallback.run();
        }
    }

    private OnBackPressedCallback newestEnabled() {
        // Walks from the end so that the most recently added enabled callback wins; an empty list
        // yields null.
        ListIterator<OnBackPressedCallback> iterator = onBackPressedCallbacks.listIterator(onBackPressedCallbacks.size());
        while (iterator.hasPrevious()) {
            OnBackPressedCallback callback = iterator.previous();
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }
}
