/*
 * Routes the activity's back presses into its own dispatcher, whose fallback is Activity's default
 * back handling, and from API 33 attaches that dispatcher to the window's back-invoked dispatcher
 * in onCreate. Reporting fully drawn tells the platform first and then runs the reporter's pending
 * callbacks. The reporter is given an executor that defers work to the next animation frame.
 */
package androidx.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * An Activity whose back presses go through an OnBackPressedDispatcher, with the platform's own
 * back handling as the fallback, and which holds the fully-drawn reporter.
 */
public class ComponentActivity extends Activity {
    /**
     * Calling super.onBackPressed inside the lambda skips the override below, so the fallback
     * cannot loop back into the dispatcher.
     */
    public final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> super.onBackPressed());

    public final ReportFullyDrawnExecutor reportFullyDrawnExecutor = new ReportFullyDrawnExecutor();

    public final FullyDrawnReporter fullyDrawnReporter =
            new FullyDrawnReporter(reportFullyDrawnExecutor, () -> {
                reportFullyDrawn();
                return Unit.INSTANCE;
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            onBackPressedDispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        fullyDrawnReporter.runPending();
    }

    /** Runs the reporter's work once, on the next animation frame. */
    public final class ReportFullyDrawnExecutor implements Executor {
        public Runnable currentRunnable;

        @Override
        public void execute(Runnable runnable) {
            // Stores the runnable for the DelegateRunnable posted next; a second call before that
            // frame overwrites the stored one.
            currentRunnable = runnable;
            getWindow().getDecorView().postOnAnimation(new DelegateRunnable(this, 0));
        }
    }
}
