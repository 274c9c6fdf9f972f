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

    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putFloat(a(0), speed);
        bundle.putFloat(a(1), pitch);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && ((n_2) o).speed == speed && ((n_2) o).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(speed) + Float.hashCode(pitch);
    }
}
