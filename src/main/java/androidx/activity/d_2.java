package androidx.activity;

/**
 * Undoes one registration, such as a callback added to an OnBackPressedDispatcher.
 */
public interface d_2 {
    void cancel();
}
