// Stand-in for the media engine's player error of the media3 API (the real media3 PlaybackException's subclass).
package player;

public final class ExoPlaybackException extends androidx.media3.common.PlaybackException {
    ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    /** An error of code errorCode for a failure the player did not expect. */
    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException("Unexpected runtime error", cause, errorCode);
    }
}
