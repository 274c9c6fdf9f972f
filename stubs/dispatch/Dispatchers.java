// Stand-in for AndroidX ProfileInstaller's deferred profile write: no ART profile is written on this host.
package dispatch;

public class Dispatchers implements Runnable {
    public Dispatchers(android.content.Context context, int kind) { }

    public void run() {
    }
}
