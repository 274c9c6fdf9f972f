/*
 * Tests of ActionRunnable and DelegateRunnable, which act on the target according to the int
 * passed with it. With 1, ActionRunnable shows a hidden progress bar. With 2, it tells a loading
 * period's callback the period is ready, unless the period was released. With 7, it reports a
 * fetch error. With 0, DelegateRunnable drives the fully drawn executor, and with 9 plus a string
 * id it ends an app-indexing check.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.mirivik.counting.MainActivity;

import common.Fetcher;

import indexing.AppIndexingState;
import indexing.ViewIndexer;

import java.util.ArrayList;
import java.util.List;

import media.LoadingPeriod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MergedRunnablesTest {

    private final List<String> done = new ArrayList<>();

    @Test
    public void actionRunnableShowsTheBarAndTellsTheCallbacks() {
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(RuntimeEnvironment.getApplication());
        bar.setVisibility(View.GONE);
        new ActionRunnable(bar, 1).run();
        assertEquals(View.VISIBLE, bar.getVisibility());

        LoadingPeriod period = new LoadingPeriod();
        // The callback records "ready" only if it is handed this same period.
        period.callback = ready -> done.add(ready == period ? "ready" : "other");
        new ActionRunnable(period, 2).run();
        // Once the period is released, the same action must not call back, so done gets only one
        // "ready".
        period.released = true;
        new ActionRunnable(period, 2).run();

        new ActionRunnable((Fetcher.Callback) () -> done.add("fetch error"), 7).run();
        assertEquals(List.of("ready", "fetch error"), done);
    }

    @Test
    public void theFullyDrawnExecutorRunsItsTaskOnceOnTheNextFrame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComponentActivity.ReportFullyDrawnExecutor executor = activity.reportFullyDrawnExecutor;

        executor.execute(() -> done.add("drawn"));
        // execute only queues the task; nothing runs until the main looper is idled.
        assertTrue(done.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Running the executor's action again after the idle must still leave exactly one "drawn"
        // and no current runnable.
        new DelegateRunnable(executor, 0).run();

        assertEquals(List.of("drawn"), done);
        assertNull(executor.currentRunnable);
    }

    @Test
    public void anAppIndexingCheckWithoutAnAnswerLeavesIndexingOffAndEndsTheCheck() {
        AppIndexingState.deviceSessionId();
        AppIndexingState.checking = true;
        AppIndexingState.indexer = new ViewIndexer() {
            @Override
            public void start() {
                done.add("indexing");
            }
        };

        // With no answer for id 123, the check must end with indexing off, no current state and
        // start never called.
        new DelegateRunnable("123", 9).run();

        assertFalse(AppIndexingState.enabled.get());
        assertNull(AppIndexingState.current);
        assertFalse(AppIndexingState.checking);
        assertTrue(done.isEmpty());
    }
}
