// Stand-in for the Facebook SDK (not rebuilt): its app-indexing state: the device session id (current, made on
// first read), whether indexing is enabled, the indexer, and whether a session check is running.
package indexing;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppIndexingState {
    public static final AtomicBoolean enabled = new AtomicBoolean();
    public static ViewIndexer indexer;
    public static String current;
    public static volatile boolean checking;

    public static String deviceSessionId() {
        if (current == null) {
            current = UUID.randomUUID().toString();
        }
        return current;
    }
}
