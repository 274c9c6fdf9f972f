// Stand-in for the second media engine copy's util: the SDK level.
package z7;

public class j0_2 {
    public static final int a_6 = android.os.Build.VERSION.SDK_INT;
}
