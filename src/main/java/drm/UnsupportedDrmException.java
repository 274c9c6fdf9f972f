/*
 * Carries a cause when one is given; neither constructor stores errorCode, so the code passed in
 * cannot be read back.
 */
package drm;

/**
 * Checked exception holding an optional cause and no message.
 */
public final class UnsupportedDrmException extends Exception {

    public UnsupportedDrmException(int errorCode, Exception cause) {
        super(cause);
    }

    public UnsupportedDrmException(int errorCode) {
    }
}
