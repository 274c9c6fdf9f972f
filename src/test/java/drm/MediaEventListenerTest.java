/*
 * Checks that MediaEventListener.EventDispatcher sends each DRM event to every registered listener
 * on that listener's own handler. One listener is on the main looper and one is on a separate
 * playback thread. Each listener must see the events in call order, with the window index and
 * period id passed to withParameters.
 */
package drm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaEventListenerTest {
    /**
     * Synchronized, because the playback thread's listener adds to the list while the test thread
     * also uses it.
     */
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private MediaEventListener listener(String name) {
        return (MediaEventListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MediaEventListener.class},
                (proxy, method, args) -> calls.add(name + " " + method.getName() + " " + Arrays.toString(args)));
    }

    @Test
    public void eachDrmEventReachesEveryListenerUnderItsOwnCallback() {
        MediaEventListener.EventDispatcher dispatcher = new MediaEventListener.EventDispatcher();
        dispatcher.listeners.add(new MediaEventListener.EventDispatcher.ListenerHolder(new Handler(Looper.getMainLooper()), listener("main")));
        HandlerThread thread = new HandlerThread("playback");
        thread.start();
        // A second listener on its own thread shows that events are delivered through each
        // holder's handler, not on the caller's thread.
        dispatcher.listeners.add(new MediaEventListener.EventDispatcher.ListenerHolder(new Handler(thread.getLooper()), listener("playback")));
        source.MediaSource.MediaPeriodId periodId = new source.MediaSource.MediaPeriodId();
        // Returns a dispatcher bound to window index 2 and this period id. These become the
        // leading arguments of every callback.
        MediaEventListener.EventDispatcher period = dispatcher.withParameters(2, periodId);
        Exception error = new Exception("licence");

        period.drmKeysLoaded();
        period.drmKeysRemoved();
        period.drmKeysRestored();
        // One acquisition with mode 4 produces two callbacks: onDrmSessionAcquired without the
        // mode, then onDrmSessionAcquiredWithMode with it.
        period.drmSessionAcquired(4);
        period.drmSessionAcquisitionError(error);
        period.drmSessionReleased();
        // Runs the tasks queued on the playback looper so that its listener's calls are present
        // before the checks.
        shadowOf(thread.getLooper()).idle();

        // Both listeners write into one list, so each listener's calls are filtered out by their
        // name prefix before the order is compared.
        for (String name : new String[] {"main", "playback"}) {
            String args = "[2, " + periodId + "]";
            assertEquals(List.of(name + " onDrmKeysLoaded " + args, name + " onDrmKeysRemoved " + args,
                    name + " onDrmKeysRestored " + args, name + " onDrmSessionAcquired " + args,
                    name + " onDrmSessionAcquiredWithMode [2, " + periodId + ", 4]",
                    name + " onDrmSessionAcquisitionError [2, " + periodId + ", " + error + "]",
                    name + " onDrmSessionReleased " + args), calls.stream().filter(call -> call.startsWith(name + " ")).collect(Collectors.toList()));
        }
        // Stops the playback thread so that it does not outlive the test.
        thread.quit();
    }
}
