// Stand-in for the media engine's decoder input buffer (ExoPlayer 2 copy): it keeps its flags.
package m6;

public class f_2 {
    public int flags;

    public final void j(int flags) {
        this.flags = flags;
    }
}
