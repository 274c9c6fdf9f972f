// Stand-in for an ad SDK's embedded player DRM types (not rebuilt).
package com.monetization.ads.exo.drm;

public final class x_2 {
    public static void a() {}
}
