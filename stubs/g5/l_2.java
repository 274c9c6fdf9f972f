// Stand-in for the Facebook SDK's anonymous id: this host has none.
package g5;

public class l_2 {
    public static String a(android.content.Context context) { return null; }
}
