/*
 * Picks the DRM session manager to use for a given media item.
 */
package drm;

public interface DrmSessionManagerProvider {
    DrmSessionManager getDrmSessionManager(androidx.media3.common.j_2 mediaItem);
}
