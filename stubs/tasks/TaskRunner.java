// Stand-in for a task runner (not rebuilt): the job it runs.
package tasks;

public final class TaskRunner {
    public interface Job {
        void run();
    }
}
