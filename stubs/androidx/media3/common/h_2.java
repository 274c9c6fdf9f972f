// Stand-in for the media engine's format (type only here).
package androidx.media3.common;

public class h_2 {
}
