/*
 * Robolectric tests of back-press dispatch on MainActivity. Enabled callbacks are tried newest
 * first, and finishing the activity is the fallback when none is enabled. The system back callback
 * stays registered only while callbacks are present. A predictive gesture stays with the callback
 * that was on top when it began. Pending fully drawn listeners run once. Each test gets a fresh
 * handled list, to which callbacks append their names.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import com.mirivik.counting.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackPressTest {

    private final List<String> handled = new ArrayList<>();

    /**
     * Makes a callback that records its name in handled when it runs, so assertions can read which
     * callbacks fired and in what order.
     */
    private OnBackPressedCallback callback(String name, boolean enabled) {
        return new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                handled.add(name);
            }
        };
    }

    @Test
    public void backPressGoesToTheNewestEnabledCallbackElseTheFallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnBackPressedDispatcher dispatcher = activity.onBackPressedDispatcher;
        OnBackPressedCallback first = callback("first", true);
        OnBackPressedCallback second = callback("second", true);
        dispatcher.addCallback(first);
        dispatcher.addCallback(second);
        // Added last but disabled, so the dispatcher passes over it to second.
        dispatcher.addCallback(callback("third", false));

        activity.onBackPressed();
        second.enabled = false;
        // With second disabled, the press moves on to first; neither press finishes the activity.
        activity.onBackPressed();
        assertEquals(List.of("second", "first"), handled);
        assertFalse(activity.isFinishing());

        // Cancelling first leaves only disabled callbacks, so the third press falls back to
        // finishing the activity and adds nothing to handled.
        first.cancellables.get(0).cancel();
        activity.onBackPressed();
        assertEquals(2, handled.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemBackIsTakenWhileACallbackIsEnabledAndACancelledGestureIsForgotten() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnBackPressedDispatcher dispatcher = activity.onBackPressedDispatcher;
        // With no callback added yet, nothing is registered with the system back API.
        assertFalse(dispatcher.registered);
        OnBackPressedCallback older = callback("older", true);
        dispatcher.addCallback(older);
        dispatcher.addCallback(callback("newer", true));
        assertTrue(dispatcher.registered);

        OnBackAnimationCallback system = (OnBackAnimationCallback) dispatcher.onBackInvokedCallback;
        // Simulates a gesture in progress; the cancel must clear it so that the next invoke picks
        // the top callback afresh.
        dispatcher.inProgressCallback = older;
        system.onBackCancelled();
        assertNull(dispatcher.inProgressCallback);
        // With no gesture in progress, the invoke goes to the newest enabled callback, newer.
        system.onBackInvoked();
        assertEquals(List.of("newer"), handled);

        // Walks a copy, since each cancel changes the dispatcher's own list.
        for (OnBackPressedCallback callback : new ArrayList<>(dispatcher.onBackPressedCallbacks)) {
            callback.cancellables.get(0).cancel();
        }
        assertFalse(dispatcher.registered);
    }

    @Test
    public void aPredictiveBackGestureEndsInTheCallbackItStartedWith() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnBackPressedDispatcher dispatcher = activity.onBackPressedDispatcher;
        OnBackPressedCallback older = callback("older", true);
        dispatcher.addCallback(older);
        OnBackAnimationCallback system = (OnBackAnimationCallback) dispatcher.onBackInvokedCallback;
        BackEvent event = new BackEvent(10F, 20F, 0.25F, BackEvent.EDGE_RIGHT);
        // toString shows all four values, with EDGE_RIGHT printed as 1.
        assertEquals("BackEventCompat{touchX=10.0, touchY=20.0, progress=0.25, swipeEdge=1}",
                new BackEventCompat(event).toString());

        // The callback on top when the gesture starts, older, becomes the in-progress one.
        system.onBackStarted(event);
        assertSame(older, dispatcher.inProgressCallback);
        // A callback added mid-gesture does not take over: both the progress and the invoke still
        // go to older.
        dispatcher.addCallback(callback("newer", true));
        system.onBackProgressed(new BackEvent(12F, 20F, 0.5F, BackEvent.EDGE_RIGHT));
        assertSame(older, dispatcher.inProgressCallback);
        system.onBackInvoked();

        assertEquals(List.of("older"), handled);
        // The invoke ends the gesture and clears inProgressCallback.
        assertNull(dispatcher.inProgressCallback);
    }

    @Test
    public void reportingFullyDrawnRunsThePendingListenersOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FullyDrawnReporter reporter = activity.fullyDrawnReporter;
        // The listener returns Unit, as a Kotlin function type expects.
        reporter.pending.add(() -> {
            handled.add("drawn");
            return Unit.INSTANCE;
        });

        activity.reportFullyDrawn();
        // The second report finds nothing pending and dispatched already set, so the listener runs
        // only once.
        activity.reportFullyDrawn();

        assertEquals(List.of("drawn"), handled);
        assertTrue(reporter.dispatched);
        assertTrue(reporter.pending.isEmpty());
    }
}
