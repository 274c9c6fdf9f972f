// Stand-in for an ad SDK's embedded player DRM types (not rebuilt): the media DRM and its provider.
package com.monetization.ads.exo.drm;

public interface m_2 { interface c_2 { m_2 a(java.util.UUID uuid); } }
