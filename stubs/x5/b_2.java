// Stand-in for the Facebook-style analytics SDK.
package x5;

public final class b_2 {
    public static boolean a;
}
