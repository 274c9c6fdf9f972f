/*
 * One call undoes its registration; the dispatcher's version also recomputes the platform back
 * registration.
 */
package androidx.activity;

/**
 * Undoes one registration, such as a callback added to an OnBackPressedDispatcher.
 */
public interface Cancellable {
    void cancel();
}
