// Stand-in for the media engine's timeline (type only here).
package androidx.media3.common;

public class s_2 {
}
