// Stand-in for the Facebook-style analytics SDK (not rebuilt): its app settings; with no settings server
// here, d() tells each waiting listener at once that the settings are in.
package v5;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class o_2 {
    public static final o_2 a = new o_2();
    public static final ConcurrentLinkedQueue<Runnable> e = new ConcurrentLinkedQueue<>();

    public static void d() {
        Runnable listener;
        while ((listener = e.poll()) != null) {
            listener.run();
        }
    }
}
