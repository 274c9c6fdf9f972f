// Stand-in for the media engine (media3 copy): the audio attributes.
package androidx.media3.common;

public final class b_2 implements d_2 {
    public final int contentType, flags, usage, allowedCapturePolicy;

    public b_2(int contentType, int flags, int usage, int allowedCapturePolicy, Object unused) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }
}
