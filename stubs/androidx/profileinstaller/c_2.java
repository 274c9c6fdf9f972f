// Stand-in for AndroidX ProfileInstaller's profile writer: no ART profile is written on this host.
package androidx.profileinstaller;

public class c_2 {
    public static final Object a = new Object();

    public static void c(android.content.Context context, java.util.concurrent.Executor executor, Object diagnostics, boolean force) {
    }
}
