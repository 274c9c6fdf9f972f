// Stand-in for the second media engine copy's video renderer listener (not rebuilt).
package a8;

public interface n_2 {
    public static class a_2 {
        public n_2 b;
    }

    void p(m6.d_2 counters);
}
