/*
 * Creates plain threads for debug reports; each call makes a new thread and returns it without
 * starting it.
 */
package app.report;

import java.util.concurrent.ThreadFactory;

/**
 * Gives every thread the same fixed name, so report threads are easy to spot. The constructor
 * argument is not kept.
 */
public class DebugReportThreadFactory implements ThreadFactory {

    public DebugReportThreadFactory(SignTextBuilder signTextBuilder) {}

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "SE_DEBUG_MODEL_REPORT");
    }
}
