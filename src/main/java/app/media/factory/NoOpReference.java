/*
 * A stateless shared reference whose release does nothing, so callers can release it any number of
 * times.
 */
package app.media.factory;

import drm.DrmSessionManager;

/**
 * The reference handed out when no session was pre-acquired: releasing it does nothing.
 */
public final class NoOpReference implements DrmSessionManager.DrmSessionReference {
    public static final NoOpReference INSTANCE = new NoOpReference();

    @Override
    public void release() {
    }
}
