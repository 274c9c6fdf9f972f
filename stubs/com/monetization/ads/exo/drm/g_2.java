// Stand-in for an ad SDK's embedded player DRM types (not rebuilt).
package com.monetization.ads.exo.drm;

public interface g_2 { interface b_2 { void release(); } }
