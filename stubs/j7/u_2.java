// Stand-in for the second media engine copy's media source (not rebuilt): its media period id.
package j7;

public class u_2 {
    public static class b_2 {
        public Object a;

        public boolean a() {
            return false;
        }
    }
}
