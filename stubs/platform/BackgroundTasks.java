// Stand-in for the Facebook-style analytics SDK.
package platform;

public final class BackgroundTasks {
    public static void run(Runnable r) {
        r.run();
    }
}
