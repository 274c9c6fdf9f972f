// Stand-in for the Facebook SDK's advertising identifiers: this host has none.
package v5;

public class a_2 {
    public static a_2 c(android.content.Context context) { return new a_2(); }
}
