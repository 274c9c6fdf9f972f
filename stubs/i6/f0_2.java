// Stand-in for the second media engine copy's player internals (not rebuilt): its playback-info update.
package i6;

public class f0_2 {
    public static class d_2 {
        public a1_2 b;
        public int c, e, g;
        public boolean d, f;
    }
}
