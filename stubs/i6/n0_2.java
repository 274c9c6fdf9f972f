// Stand-in for the media engine (second embedded player copy): the media item and its live configuration.
package i6;

public final class n0_2 implements h_2 {
    public static h_2.a_2 E = new app.media.factory.ItemBundleFactory();
    public static n0_2 y = new n0_2();

    public static final class g_2 implements h_2 {
        public static String y = "0", z = "1", A = "2", B = "3", C = "4";
        public static g_2 x = new g_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                -3.4028235E38f, -3.4028235E38f);
        public static h_2.a_2 D = app.media.factory.MediaBundleFactory.VARIANT_11;

        public final long n, t, u;
        public final float v, w;

        public g_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed,
                float maxPlaybackSpeed) {
            n = targetOffsetMs;
            t = minOffsetMs;
            u = maxOffsetMs;
            v = minPlaybackSpeed;
            w = maxPlaybackSpeed;
        }
    }
}
