// Stand-in for the media engine's DRM dispatcher and session reference (exoplayer2 copy).
package com.google.android.exoplayer2.drm;

public interface e_2 {
    class a_2 {
        public void a() {}

        public void b() {}

        public void c() {}
    }
}
