// Stand-in for the media engine's DRM dispatcher and session reference (exoplayer2 copy).
package com.google.android.exoplayer2.drm;

public interface f_2 { interface b_2 { void release(); } }
