// Stand-in for an ad SDK's embedded player DRM types (not rebuilt): the framework media DRM, for a scheme.
package com.monetization.ads.exo.drm;

public final class n_2 implements m_2 {
    public final java.util.UUID uuid;

    private n_2(java.util.UUID uuid) {
        this.uuid = uuid;
    }

    public static n_2 d(java.util.UUID uuid) {
        return new n_2(uuid);
    }
}
