/*
 * Declares how DRM sessions are acquired, pre-acquired and typed for a format, and supplies
 * DUMMY_MANAGER for use without real DRM. DUMMY_MANAGER keys everything on the format's G field:
 * null G gets no session and crypto type 0. A set G gets an already failed session and crypto type
 * 1. Pre-acquisition always yields the empty reference, and prepare and release do nothing.
 */
package drm;

import android.os.Looper;

import androidx.annotation.Nullable;

public interface DrmSessionManager {
    public static final DrmSessionManager DUMMY_MANAGER = new DrmSessionManager() {
        @Override
        @Nullable
        public DrmSession acquireSession(Looper looper, @Nullable MediaEventListener.EventDispatcher eventDispatcher, androidx.media3.common.h_2 format) {
            // Without G there is nothing to decrypt, so no session is returned. Otherwise the
            // caller gets a session that is already in the error state.
            if (format.G == null) {
                return null;
            }
            return new FailedDrmSession(new DrmSession.DrmSessionError(new UnsupportedDrmException(1), 6001));
        }

        @Override 
        public DrmSessionReference preacquireSession(Looper looper, MediaEventListener.EventDispatcher eventDispatcher, androidx.media3.common.h_2 format) {
            return DrmSessionReference.EMPTY;
        }

        @Override
        public int getCryptoType(androidx.media3.common.h_2 format) {
            // Mirrors acquireSession: 1 exactly when a failed session would be returned, 0 when
            // null would be.
            return format.G != null ? 1 : 0;
        }

        @Override
        public void prepare() {
        }

        @Override
        public void release() {
        }
    };

    public interface DrmSessionReference {
        /**
         * Shared reference whose release is the no-op singleton's; DrmConstants' static
         * initializer reads it too.
         */
        public static final DrmSessionReference EMPTY = app.media.factory.NoOpReference.INSTANCE;

        void release();
    }

    @Nullable
    DrmSession acquireSession(Looper looper, @Nullable MediaEventListener.EventDispatcher eventDispatcher, androidx.media3.common.h_2 format);

    int getCryptoType(androidx.media3.common.h_2 format);

    void prepare();

    DrmSessionReference preacquireSession(Looper looper, @Nullable MediaEventListener.EventDispatcher eventDispatcher, androidx.media3.common.h_2 format);

    void release();
}
