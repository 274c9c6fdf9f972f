// Stand-in for the media engine (second embedded player copy).
package d9;

public final class a_2 {
    public static java.util.List<Integer> q(int... a) {
        java.util.List<Integer> l = new java.util.ArrayList<>();
        for (int x : a) l.add(x);
        return l;
    }
}
