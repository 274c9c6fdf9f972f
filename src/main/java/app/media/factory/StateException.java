/*
 * Unchecked exception whose constructor ignores its timeline, index and position.
 */
package app.media.factory;

public final class StateException extends IllegalStateException {
    public StateException(androidx.media3.common.s_2 timeline, int windowIndex, long positionMs) {}
}
