// Stand-in for the media engine's video size (type only here).
package androidx.media3.common;

public class k_2 {
}
