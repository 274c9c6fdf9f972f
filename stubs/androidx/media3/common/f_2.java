// Stand-in for the media engine (media3 copy): the device info (playback type, volume range).
package androidx.media3.common;

public final class f_2 implements d_2 {
    public final int playbackType, minVolume, maxVolume;

    public f_2(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }

    public android.os.Bundle toBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt(a(0), playbackType);
        bundle.putInt(a(1), minVolume);
        bundle.putInt(a(2), maxVolume);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).playbackType == playbackType && ((f_2) o).minVolume == minVolume
                && ((f_2) o).maxVolume == maxVolume;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(playbackType, minVolume, maxVolume);
    }
}
