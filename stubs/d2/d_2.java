// Stand-in for the media engine (media3 copy): an extractor with its flags.
package d2;

public final class d_2 implements r1.n_2 {
    public final int flags;

    public d_2(int flags) {
        this.flags = flags;
    }
}
