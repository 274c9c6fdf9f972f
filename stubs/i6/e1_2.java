// Stand-in for the second media engine copy's playlist timeline (not rebuilt): its child timelines.
package i6;

public abstract class e1_2 extends p1_2 {
    public p1_2[] E;
}
