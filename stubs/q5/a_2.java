// Stand-in for the Facebook SDK (not rebuilt): its on-device install ping.
package q5;

public final class a_2 {
    public static final a_2 a = new a_2();
}
