// Stand-in for the media engine's tracks (type only here).
package androidx.media3.common;

public class x_2 {
}
