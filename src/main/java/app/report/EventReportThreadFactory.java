/*
 * Makes a new, unstarted thread for each runnable it is given, always under the same name.
 */
package app.report;

import java.util.concurrent.ThreadFactory;

/**
 * Created threads share one fixed name and inherit daemon status and priority from the calling
 * thread.
 */
public class EventReportThreadFactory implements ThreadFactory {
    public EventReportThreadFactory(EventReporter service) {}

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "SE_REPORT");
    }
}
