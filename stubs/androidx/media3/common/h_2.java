// Stand-in for the media engine's format: the fields its creator fills through the builder b_2.
package androidx.media3.common;

public class h_2 implements d_2 {
    /** The default format, whose fields stand for absent keys. */
    public static final h_2 Y = new h_2(new b_2());

    public String n, t, u, A, C, D;
    public int v, w, x, y, E, I, J, L, O, Q, R, S, T, U, V, W;
    public Metadata B;
    public java.util.List<byte[]> F;
    public DrmInitData G;
    public long H;
    public float K, M;
    public byte[] N;
    public e_2 P;

    public h_2() {
    }

    h_2(b_2 b) {
        n = b.a; t = b.b; u = b.c; v = b.d; w = b.e; x = b.f; y = b.g; A = b.h; B = b.i; C = b.j; D = b.k;
        // F takes the builder's list as is, so a null list stays null here, while media3's Format
        // replaces a null initialization-data list with an empty one.
        E = b.l; F = b.m; G = b.n; H = b.o; I = b.p; J = b.q; K = b.r; L = b.s; M = b.t; N = b.u; O = b.v;
        P = b.w; Q = b.x; R = b.y; S = b.z; T = b.A; U = b.B; V = b.C; W = b.D;
    }

    public static String d(int field) {
        return Integer.toString(field, 36);
    }

    /** The key of the index-th initialization data array. */
    public static String e(int index) {
        return d(12) + "_" + Integer.toString(index, 36);
    }

    /** value, or defaultValue when value is null. */
    public static <T> T b(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    public static final class b_2 {
        public String a, b, c, h, j, k;
        public int d = -1, e = -1, f, g = -1, l = -1, p = -1, q = -1, s = -1, v = -1, x = -1, y = -1, z = -1, A, B, C, D;
        public Metadata i;
        public java.util.List<byte[]> m;
        public DrmInitData n;
        public long o = Long.MAX_VALUE;
        public float r = -1, t = 1;
        public byte[] u;
        public e_2 w;

        public h_2 a() {
            return new h_2(this);
        }
    }
}
