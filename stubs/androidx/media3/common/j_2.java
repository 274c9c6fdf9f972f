// Stand-in for the media engine's media item (type only here).
package androidx.media3.common;

public class j_2 {
}
