/*
 * Starts the pending-event state update and the network callback registration, each on its own new
 * executor thread. The two run concurrently, and run() returns at once.
 */
package tracking;

import java.util.concurrent.Executors;

public class InitTask implements Runnable {

    public final AttributionManager manager;

    @Override
    public void run() {
        Executors.newSingleThreadExecutor().submit(new EventStateUpdateTask(manager));
        Executors.newSingleThreadExecutor().submit(new NetworkCallbackRegistrar(manager));
    }

    public InitTask(AttributionManager manager) {
        this.manager = manager;
    }
}
