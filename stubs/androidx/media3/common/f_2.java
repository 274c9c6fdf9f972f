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
}
