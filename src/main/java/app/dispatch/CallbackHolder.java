/*
 * Holds the callback that MultiTaskRunnable kind 0 invokes.
 */
package app.dispatch;

public final class CallbackHolder implements w2.b_2 {
    public r_2.d_2 callback;
}
