/*
 * Represents a DRM session that failed before it could be used: every query returns a fixed answer
 * built from the error passed in, and nothing in the object changes after construction.
 */
package drm;

import androidx.annotation.Nullable;

import crypto.CryptoConfig;

import java.util.UUID;

/**
 * A session that has already failed: it stays in the error state with the error it was made
 * with, and listeners added or removed change nothing.
 */
public final class FailedDrmSession implements DrmSession {
    public static final int STATE_ERROR = 1;

    public final DrmSessionError error;

    /**
     * The error is stored as given, with no null check, and getError hands back that same
     * reference.
     */
    public FailedDrmSession(DrmSessionError error) {
        this.error = error;
    }

    /**
     * No listener is kept, so one added here never hears from this session, and removing one has
     * no effect.
     */
    @Override
    public void addListener(@Nullable MediaEventListener.EventDispatcher listener) {
    }

    @Override
    public void removeListener(@Nullable MediaEventListener.EventDispatcher listener) {
    }

    @Override
    @Nullable
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public DrmSessionError getError() {
        return this.error;
    }

    @Override
    public UUID getSchemeUuid() {
        return new UUID(0L, 0L);
    }

    @Override
    public int getState() {
        return STATE_ERROR;
    }

    @Override
    public boolean playClearSamplesWithoutKeys() {
        return false;
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }
}
