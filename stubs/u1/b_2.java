// Stand-in for the media engine (media3 copy).
package u1;

public final class b_2 implements r1.n_2 {
    public b_2() {}
}
