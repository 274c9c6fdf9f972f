// Stand-in for the Unity Ads SDK (not rebuilt): its token storage.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener { void onReady(String token); }
