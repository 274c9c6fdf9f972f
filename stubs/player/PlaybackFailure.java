// Stand-in for the media engine's player API: the playback error, with its code and message.
package player;

public class PlaybackFailure extends Exception implements PlayerBundleable {
    public static final String FIELD_CODE = "0", FIELD_MESSAGE = "1";
    public final int errorCode;

    public PlaybackFailure(android.os.Bundle bundle) {
        // Any cause in the bundle is dropped here, while media3's PlaybackException restores it
        // from the bundle.
        this(bundle.getString(FIELD_MESSAGE), null, bundle.getInt(FIELD_CODE, 1000));
    }

    PlaybackFailure(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** An error of code errorCode for a failure the player did not expect. */
    public static PlaybackFailure createUnexpected(RuntimeException cause, int errorCode) {
        return new PlaybackFailure("Unexpected runtime error", cause, errorCode);
    }
}
