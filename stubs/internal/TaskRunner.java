// Stand-in for the Facebook SDK (not rebuilt): its background executor, one thread for the
// gateway's tasks.
package internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
