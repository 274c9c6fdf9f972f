/*
 * Names every thread created for the upload executor with the same fixed name.
 */
package app.report;

import java.util.concurrent.ThreadFactory;

public class RecordLogThreadFactory implements ThreadFactory {
    public RecordLogThreadFactory(RecordLogService service) {}

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "SE_RECORD_LOG_REPORT");
    }
}
