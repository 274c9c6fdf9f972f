/*
 * Holds the no-DRM mode constant; its static block also reads the empty session reference.
 */
package drm;

public final class DrmConstants {
    public static final int MODE_NONE;

    static {
        MODE_NONE = 0;
        DrmSessionManager.DrmSessionReference drmSessionReference = DrmSessionManager.DrmSessionReference.EMPTY;
    }
}
