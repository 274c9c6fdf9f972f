package androidx.activity;

import androidx.annotation.MainThread;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The cancellables list is copy-on-write, so it can be iterated while entries are added or
 * removed.
 */
public abstract class OnBackPressedCallback {
    public final CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
    public boolean enabled;
    public Function0<Unit> enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    @MainThread
    public abstract void handleOnBackPressed();
}
