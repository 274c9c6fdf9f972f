// Stand-in for the media engine's track group (type only here).
package androidx.media3.common;

public class t_2 {
}
