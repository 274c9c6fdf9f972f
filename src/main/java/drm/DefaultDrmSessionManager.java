package drm;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.media3.common.C;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import upstream.LoadErrorPolicy;

/**
 * Hands out DRM sessions for formats that carry DRM data, one shared session unless multiSession
 * is set. The platform DRM behind it comes from the PlatformMediaDrm provider when the manager is
 * prepared. A session the player no longer holds is kept alive for sessionKeepaliveMs before it
 * is released.
 */
public class DefaultDrmSessionManager implements DrmSessionManager {
    public final UUID uuid;
    public final PlatformMediaDrm.Provider mediaDrmProvider;
    public final HttpMediaDrmCallback callback;
    public final HashMap<String, String> keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final LoadErrorPolicy loadErrorPolicy;
    public final long sessionKeepaliveMs;
    public final List<DefaultDrmSession> sessions = new ArrayList<>();
    public final List<SessionReference> preacquiredReferences = new ArrayList<>();
    public int mode;
    @Nullable
    public byte[] keySetId;
    public int prepareCount;
    @Nullable
    public Looper playbackLooper;
    @Nullable
    public Handler playbackHandler;
    @Nullable
    public PlatformMediaDrm mediaDrm;

    public DefaultDrmSessionManager(UUID uuid, PlatformMediaDrm.Provider mediaDrmProvider, HttpMediaDrmCallback callback, HashMap<String, String> keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, LoadErrorPolicy loadErrorPolicy, long sessionKeepaliveMs, @Nullable Object unused) {
        this.uuid = uuid;
        this.mediaDrmProvider = mediaDrmProvider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorPolicy = loadErrorPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }

    @Override
    public void prepare() {
        if (this.prepareCount++ == 0 && this.mediaDrm == null) {
            this.mediaDrm = this.mediaDrmProvider.acquireMediaDrm(this.uuid);
        }
    }

    @Override
    public void release() {
        if (--this.prepareCount != 0) {
            return;
        }
        for (SessionReference reference : new ArrayList<>(this.preacquiredReferences)) {
            reference.release();
        }
        for (DefaultDrmSession session : new ArrayList<>(this.sessions)) {
            if (session.referenceCount == 1 && this.playbackHandler != null) {
                this.playbackHandler.removeCallbacksAndMessages(session);
                session.removeListener(null);
            }
        }
        this.mediaDrm = null;
    }

    @Override
    @Nullable
    public DrmSession acquireSession(Looper looper, @Nullable MediaEventListener.EventDispatcher eventDispatcher, androidx.media3.common.h_2 format) {
        return acquireSession(looper, eventDispatcher, format, true);
    }

    @Nullable
    public DrmSession acquireSession(Looper looper, @Nullable MediaEventListener.EventDispatcher eventDispatcher, androidx.media3.common.h_2 format, boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        setPlaybackLooper(looper);
        if (format.G == null) {
            return null;
        }
        DefaultDrmSession session = this.multiSession || this.sessions.isEmpty() ? null : this.sessions.get(0);
        if (session == null) {
            session = new DefaultDrmSession(this, this.mode, this.keySetId);
            this.sessions.add(session);
            if (this.sessionKeepaliveMs != C.TIME_UNSET) {
                session.addListener(null);
            }
        } else if (this.playbackHandler != null) {
            this.playbackHandler.removeCallbacksAndMessages(session);
        }
        session.addListener(eventDispatcher);
        return session;
    }

    @Override
    public int getCryptoType(androidx.media3.common.h_2 format) {
        if (format.G == null) {
            return 0;
        }
        return this.mediaDrm != null ? this.mediaDrm.getCryptoType() : 1;
    }

    @Override
    public DrmSessionReference preacquireSession(Looper looper, @Nullable MediaEventListener.EventDispatcher eventDispatcher, androidx.media3.common.h_2 format) {
        setPlaybackLooper(looper);
        SessionReference reference = new SessionReference(this, eventDispatcher);
        this.playbackHandler.post(new DispatchRunnable(reference, format, 0));
        return reference;
    }

    /**
     * Called by a session whose reference count dropped: the last reference, held by the manager
     * itself, is dropped after the keep-alive time unless the session is acquired again.
     */
    public void onReferenceCountDecremented(DefaultDrmSession session, int newReferenceCount) {
        if (newReferenceCount == 0) {
            this.sessions.remove(session);
        } else if (newReferenceCount == 1 && this.prepareCount > 0 && this.sessionKeepaliveMs != C.TIME_UNSET) {
            this.playbackHandler.postAtTime(new DelegatingRunnable(session, 0), session, SystemClock.uptimeMillis() + this.sessionKeepaliveMs);
        }
    }

    private void setPlaybackLooper(Looper looper) {
        if (this.playbackLooper == null) {
            this.playbackLooper = looper;
            this.playbackHandler = new Handler(looper);
        }
    }

    /**
     * A session acquired ahead of need on the playback thread; releasing it before the acquire
     * has run keeps the acquire from happening.
     */
    public static final class SessionReference implements DrmSessionReference {
        public final DefaultDrmSessionManager owner;
        @Nullable
        public final MediaEventListener.EventDispatcher eventDispatcher;
        @Nullable
        public DrmSession session;
        public boolean isReleased;

        public SessionReference(DefaultDrmSessionManager owner, @Nullable MediaEventListener.EventDispatcher eventDispatcher) {
            this.owner = owner;
            this.eventDispatcher = eventDispatcher;
        }

        @Override
        public void release() {
            z0.z_2.C(this.owner.playbackHandler, () -> {
                if (this.isReleased) {
                    return;
                }
                if (this.session != null) {
                    this.session.removeListener(this.eventDispatcher);
                }
                this.owner.preacquiredReferences.remove(this);
                this.isReleased = true;
            });
        }
    }
}
