/*
 * Carries a batch and its retry count onto the service's executor, where run hands both back to
 * uploadRecordLogs.
 */
package app.report;

import java.util.List;

import sdk.db.EventRecord;

public class UploadTask implements Runnable {
    public final RecordLogService service;
    public final List<EventRecord> records;
    public final int retryCount;

    public UploadTask(RecordLogService service, List<EventRecord> records, int retryCount) {
        this.service = service;
        this.records = records;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        service.uploadRecordLogs(records, retryCount);
    }
}
