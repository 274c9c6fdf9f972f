// Stand-in for the Facebook-style analytics SDK (not rebuilt): a monitor the ANR feature starts.
package n5;

public final class d_2 {
    public static final d_2 a_6 = new d_2();
    public static boolean b;

    public void a() {
    }
}
