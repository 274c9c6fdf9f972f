// Stand-in for the AnyThink ad SDK's pool task.
package com.anythink.core.common.thread.pool;

public abstract class PoolTask implements Runnable {
}
