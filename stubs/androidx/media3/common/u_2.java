// Stand-in for the media engine's track group array (type only here).
package androidx.media3.common;

public class u_2 {
}
