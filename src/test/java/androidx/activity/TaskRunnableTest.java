/*
 * Robolectric tests of ComponentDialog's back handling and of TaskRunnable. While a dialog
 * callback is enabled, it takes the back press and the dialog stays open; once the callback is
 * disabled, the press closes the dialog after the main looper runs. With 2, TaskRunnable hides a
 * bar. With 21, it runs a visibility check that hands the tracked views to the listener and clears
 * the scheduled flag. With 3, it releases a player collector, which sends onPlayerReleased and
 * then onEvents only once.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import app.playback.events.EventCollector;
import app.playback.events.PlayerEventListener;

import com.mirivik.counting.MainActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tracking.ViewState;
import visibility.VisibilityNotifier;
import visibility.VisibilityTracker;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    private final List<Object> done = new ArrayList<>();
    /**
     * The last argument of the most recent listener call, captured by the proxy.
     */
    private Object lastArgument;

    @Test
    public void aDialogsBackPressFallsBackToClosingIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComponentDialog dialog = new ComponentDialog(activity);
        dialog.show();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                done.add("callback");
            }
        };
        dialog.onBackPressedDispatcher.addCallback(callback);

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        callback.enabled = false;
        dialog.onBackPressed();
        // The dialog only reads as closed after the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("callback"), done);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theBarIsHiddenAndTheVisibilityTickReportsTheTrackedViews() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentLoadingProgressBar bar = new ContentLoadingProgressBar(activity);
        new TaskRunnable(bar, 2).run();
        assertEquals(View.GONE, bar.getVisibility());

        VisibilityTracker tracker = new VisibilityTracker();
        tracker.trackedViews.put(bar, new ViewState());
        tracker.notifier = new VisibilityNotifier();
        // Records the map it is handed, so the assertion can compare it with trackedViews.
        tracker.notifier.listener = views -> done.add(views);
        tracker.checkScheduled = true;
        new TaskRunnable(tracker, 21).run();

        assertEquals(List.of(tracker.trackedViews), done);
        assertFalse(tracker.checkScheduled);
    }

    @Test
    public void releasingThePlayerDeliversItsEventThenClosesTheListenerSet() {
        EventCollector collector = new EventCollector(null);
        // A dynamic proxy stands in for the listener: every call logs its method name and final
        // argument, and returns the boolean from add.
        collector.listeners.add(Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PlayerEventListener.class},
                (proxy, method, args) -> {
                    lastArgument = args[args.length - 1];
                    return done.add(method.getName() + " " + lastArgument);
                }));

        new TaskRunnable(collector, 3).run();
        // The event time stored for the release, read after the first run.
        PlayerEventListener.EventTime released = collector.eventTimes.get(1036);
        PlayerEventListener.EventSet events = (PlayerEventListener.EventSet) lastArgument;
        // A second release must add nothing, so done still holds only the two calls from the first
        // run.
        new TaskRunnable(collector, 3).run();

        assertEquals(List.of("onPlayerReleased " + released, "onEvents " + events), done);
        // onEvents carries the same event time object that onPlayerReleased received.
        assertSame(released, events.eventTimes.get(1036));
    }
}
