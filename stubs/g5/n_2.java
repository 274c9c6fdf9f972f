// Stand-in for the Facebook SDK's install referrer holder: no referrer here.
package g5;

public class n_2 {
    public static final n_2 c = new n_2();

    public String c() { return null; }
}
