// Stand-in for the AnyThink ad SDK's thread pools: one background pool for every task kind.
package com.anythink.core.common.thread.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolManager {
    private static final ThreadPoolManager instance = new ThreadPoolManager();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public void execute(PoolTask task, int kind) {
        pool.execute(task);
    }
}
