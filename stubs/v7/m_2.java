// Stand-in for the media engine (second embedded player copy): the track selection override, its group under u and
// its track indices under v.
package v7;

public final class m_2 implements i6.h_2 {
    public static String u = "0", v = "1";
    public final j7.l0_2 group;
    public final java.util.List<Integer> tracks;

    public m_2(j7.l0_2 group, java.util.List<Integer> tracks) {
        this.group = group;
        this.tracks = tracks;
    }
}
