// Stand-in for the Facebook SDK's startup work (not rebuilt): the background task does nothing here.
package tasks;

public final class StartupTasks {
    public static final Runnable BACKGROUND_TASK = () -> {
    };
}
