// Stand-in for the second media engine copy's playback info (not rebuilt): timeline, period id and positions.
package i6;

public class a1_2 {
    public p1_2 a;
    public j7.u_2.b_2 b;
    public long d, r;
}
