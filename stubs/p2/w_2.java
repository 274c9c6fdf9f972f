// Stand-in for the media engine (media3 copy).
package p2;

public final class w_2 implements r1.n_2 {
    public w_2() {}
}
