/*
 * Holds the one fixed pool of three threads on which NetworkManager runs each RequestTask; the
 * holder class creates it on first access.
 */
package network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestExecutor {

    public final ExecutorService executor;

    private RequestExecutor() {
        executor = Executors.newFixedThreadPool(3);
    }


    public static class InstanceHolder {
        public static final RequestExecutor INSTANCE;

        static {
            INSTANCE = new RequestExecutor();
        }
    }


}
