// Stand-in for the Facebook-style analytics SDK.
package v5;

public final class c0_2 {
    public static boolean C() {
        return false;
    }
}
