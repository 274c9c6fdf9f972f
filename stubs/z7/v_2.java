// Stand-in for the second media engine copy's network type observer (not rebuilt): the type is unknown (0).
package z7;

public class v_2 {
    public static interface b_2 {
        void a(int networkType);
    }

    /**
     * Fixed here, while ExoPlayer's observer follows connectivity changes.
     */
    public int c() { return 0; }
}
