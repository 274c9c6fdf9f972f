// Stand-in for the media engine (media3 copy).
package androidx.media3.common;

public class w_2 implements d_2 {
    public static w_2 Q;

    public w_2(a_2 b) {}

    public static class a_2 {
        public a_2(android.os.Bundle b) {}
    }
}
