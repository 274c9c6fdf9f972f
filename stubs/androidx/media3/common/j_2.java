// Stand-in for the media engine's media item (also media3's readable MediaItem, whose members the real
// jar keeps private): its id, clipping, local, live and metadata parts, and the DRM configuration.
package androidx.media3.common;

public class j_2 implements d_2 {
    /** The creator the library reads media items with: the same as CREATOR. */
    public static d_2.a_2<j_2> y = (d_2.a_2) app.media.factory.SwitchedHandler.KIND_0;

    /** The creator of the readable naming. */
    public static d_2.a_2 CREATOR = app.media.factory.SwitchedHandler.KIND_0;

    public String mediaId;
    public ClippingProperties clippingConfiguration;
    public g_2 t;
    public LiveConfiguration liveConfiguration;
    public playback.PlayerListener mediaMetadata;

    public j_2() {
    }

    public j_2(String mediaId, ClippingProperties clipping, g_2 local, LiveConfiguration live, playback.PlayerListener metadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clipping;
        this.t = local;
        this.liveConfiguration = live;
        this.mediaMetadata = metadata;
    }

    /** The bundle key of a field. */
    public static String keyForField(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** The live playback settings; C.TIME_UNSET and C.RATE_UNSET mean "unset". */
    public static final class LiveConfiguration implements d_2 {
        public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
        public static d_2.a_2 CREATOR = app.media.factory.MultiTypeHandler.TYPE_0;
        public final long targetOffsetMs, minOffsetMs, maxOffsetMs;
        public final float minPlaybackSpeed, maxPlaybackSpeed;

        public LiveConfiguration(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }

        public static String keyForField(int field) {
            return j_2.keyForField(field);
        }
    }

    /** The clipping of the item, read by app.media.factory.GroupedHandler. */
    public static class ClippingConfiguration implements d_2 {
        public static d_2.a_2 CREATOR = new app.media.factory.GroupedHandler();
        public final long startPositionMs, endPositionMs;
        public final boolean relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame;

        public ClippingConfiguration(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow, boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
            this.startPositionMs = startPositionMs;
            this.endPositionMs = endPositionMs;
            this.relativeToLiveWindow = relativeToLiveWindow;
            this.relativeToDefaultPosition = relativeToDefaultPosition;
            this.startsAtKeyFrame = startsAtKeyFrame;
        }
    }

    public static final class ClippingProperties extends ClippingConfiguration {
        public static final ClippingProperties UNSET = new ClippingProperties(0, Long.MIN_VALUE, false, false, false);

        public ClippingProperties(long startPositionMs, long endPositionMs, boolean relativeToLiveWindow, boolean relativeToDefaultPosition, boolean startsAtKeyFrame) {
            super(startPositionMs, endPositionMs, relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame);
        }
    }

    /** The local configuration. */
    public static final class g_2 {
        public f_2 c;
    }

    /** The DRM configuration, equal to another with equal values (DefaultDrmSessionProvider keeps one manager for equal ones). */
    public static final class f_2 {
        public final java.util.UUID a;
        public final android.net.Uri b;
        public final java.util.Map<String, String> c;
        public final boolean d, e, f;
        public final java.util.List<Integer> g;
        public final byte[] h;

        /**
         * No argument is checked here, unlike media3's DrmConfiguration, which rejects a null
         * scheme (the UUID) when it is built.
         */
        public f_2(java.util.UUID a, android.net.Uri b, java.util.Map<String, String> c, boolean d, boolean e, boolean f, java.util.List<Integer> g, byte[] h) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof f_2)) {
                return false;
            }
            f_2 other = (f_2) o;
            return a.equals(other.a) && java.util.Objects.equals(b, other.b) && c.equals(other.c) && d == other.d && e == other.e && f == other.f && g.equals(other.g) && java.util.Arrays.equals(h, other.h);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(a, b, c, d, e, f, g, java.util.Arrays.hashCode(h));
        }
    }
}
