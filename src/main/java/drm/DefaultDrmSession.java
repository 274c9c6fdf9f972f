package drm;

import androidx.annotation.Nullable;

import crypto.CryptoConfig;

import java.util.UUID;

/**
 * A reference-counted session of a DefaultDrmSessionManager. The first reference opens it on the
 * manager's platform DRM; a failure there leaves it in the error state, with code 6001 when the
 * scheme is unsupported. Each listener added is told of the acquisition (and of the error), each
 * one removed of the release.
 */
public class DefaultDrmSession implements DrmSession {
    public static final int STATE_RELEASED = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_OPENED = 3;

    public final DefaultDrmSessionManager manager;
    public final int mode;
    @Nullable
    public final byte[] offlineLicenseKeySetId;
    public int referenceCount;
    public int state = 2;
    @Nullable
    public DrmSessionError lastError;

    public DefaultDrmSession(DefaultDrmSessionManager manager, int mode, @Nullable byte[] offlineLicenseKeySetId) {
        this.manager = manager;
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    }

    @Override
    public void addListener(@Nullable MediaEventListener.EventDispatcher eventDispatcher) {
        if (++this.referenceCount == 1) {
            try {
                if (this.manager.mediaDrm == null) {
                    throw new IllegalStateException("The session manager is not prepared");
                }
                this.manager.mediaDrm.openSession();
                this.state = STATE_OPENED;
            } catch (Exception e) {
                this.state = STATE_ERROR;
                this.lastError = new DrmSessionError(e, e instanceof UnsupportedDrmException ? 6001 : 6000);
            }
        }
        if (eventDispatcher != null) {
            eventDispatcher.drmSessionAcquired(this.state);
            if (this.state == STATE_ERROR) {
                eventDispatcher.drmSessionAcquisitionError(this.lastError);
            }
        }
    }

    @Override
    public void removeListener(@Nullable MediaEventListener.EventDispatcher eventDispatcher) {
        if (this.referenceCount <= 0) {
            return;
        }
        if (--this.referenceCount == 0) {
            this.state = STATE_RELEASED;
        }
        if (eventDispatcher != null) {
            eventDispatcher.drmSessionReleased();
        }
        this.manager.onReferenceCountDecremented(this, this.referenceCount);
    }

    @Override
    @Nullable
    public CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    @Nullable
    public DrmSessionError getError() {
        return this.state == STATE_ERROR ? this.lastError : null;
    }

    @Override
    public UUID getSchemeUuid() {
        return this.manager.uuid;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public boolean playClearSamplesWithoutKeys() {
        return this.manager.playClearSamplesWithoutKeys;
    }

    @Override
    public boolean requiresSecureDecoder(String mimeType) {
        return false;
    }
}
