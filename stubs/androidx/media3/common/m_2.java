// Stand-in for the media engine's playback parameters (type only here).
package androidx.media3.common;

public class m_2 {
}
