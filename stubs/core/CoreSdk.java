// Stand-in for the Facebook SDK (not rebuilt): its core instance and the executor its background work runs on.
package core;

public final class CoreSdk {
    public static final CoreSdk INSTANCE = new CoreSdk();
    public static java.util.concurrent.Executor getExecutor() {
        return android.os.AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
