// Stand-in for AndroidX ProfileInstaller's initializer: its async handler, handing on to the framework's.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
    public static class b_2 {
        public static android.os.Handler a(android.os.Looper looper) {
            return android.os.Handler.createAsync(looper);
        }
    }
}
