package drm;

/**
 * Checked exception holding an optional cause and no message.
 */
public final class DrmRuntimeException extends Exception {

    public DrmRuntimeException(int errorCode, Exception cause) {
        super(cause);
    }

    public DrmRuntimeException(int errorCode) {
    }
}
