// Stand-in for the media engine's playback error (type only here).
package androidx.media3.common;

public class n_2 {
}
