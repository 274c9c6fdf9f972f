// Stand-in for the media engine's format: its DRM init data.
package androidx.media3.common;

public class h_2 {
    public DrmInitData G;
}
