/*
 * Defines what callers can ask of a DRM session: its scheme, state and error, the crypto
 * configuration, key and secure decoder needs, and registration of event dispatchers.
 */
package drm;

import androidx.annotation.Nullable;

import crypto.CryptoConfig;

import java.io.IOException;
import java.util.UUID;

public interface DrmSession {

    /**
     * An IOException carrying the underlying cause together with an integer error code.
     */
    public static class DrmSessionError extends IOException {
        public final int errorCode;

        public DrmSessionError(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }

    void addListener(@Nullable MediaEventListener.EventDispatcher listener);

    void removeListener(@Nullable MediaEventListener.EventDispatcher listener);

    @Nullable
    CryptoConfig getCryptoConfig();

    @Nullable
    DrmSessionError getError();

    UUID getSchemeUuid();

    int getState();

    boolean playClearSamplesWithoutKeys();

    boolean requiresSecureDecoder(String mimeType);
}
