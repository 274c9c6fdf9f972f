// Stand-in for the media engine's n_2: the type its playback-error events carry, and the playback
// parameters (speed, pitch) its creator restores.
package androidx.media3.common;

public class n_2 implements d_2 {
    public final float speed, pitch;

    public n_2() {
        this(1f, 1f);
    }

    public n_2(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
