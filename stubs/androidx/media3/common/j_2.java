// Stand-in for the media engine's media item: its local configuration and that one's DRM configuration.
package androidx.media3.common;

public class j_2 implements d_2 {
    /** The creator the library reads media items with. */
    public static d_2.a_2<j_2> y;

    public g_2 t;

    /** The local configuration. */
    public static final class g_2 {
        public f_2 c;
    }

    /** The DRM configuration, equal to another with equal values. */
    public static final class f_2 {
        public final java.util.UUID a;
        public final android.net.Uri b;
        public final java.util.Map<String, String> c;
        public final boolean d, e, f;
        public final java.util.List<Integer> g;
        public final byte[] h;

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
