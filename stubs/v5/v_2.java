// Stand-in for the Facebook SDK's logger (not rebuilt): it logs nothing.
package v5;

public class v_2 {
    public static class a_2 {
        public void b(f5.v_2 behavior, String tag, String message) {
        }
    }

    public static final a_2 e = new a_2();
}
