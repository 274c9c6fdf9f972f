// Stand-in for the media engine (second embedded player copy).
package w6;

public final class e_2 implements o6.h_2 {
    public e_2(int f) {}
}
