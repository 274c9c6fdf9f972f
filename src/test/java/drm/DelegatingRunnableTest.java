/*
 * Checks that a DelegatingRunnable built with 6 makes the AnalyticsCollector deliver its release
 * event, then close its listener set so that later runs deliver nothing.
 */
package drm;

import static org.junit.Assert.assertEquals;

import analytics.AnalyticsCollector;
import analytics.AnalyticsListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegatingRunnableTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void releasingThePlayerDeliversItsEventThenClosesTheListenerSet() {
        // Every Player call returns null, which is enough for the collector to be built around it.
        exoplayer.Player player = (exoplayer.Player) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {exoplayer.Player.class}, (proxy, method, args) -> null);
        AnalyticsCollector collector = new AnalyticsCollector(player);
        // Records each listener call as its method name followed by its first argument.
        collector.listeners.add(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnalyticsListener.class},
                (proxy, method, args) -> calls.add(method.getName() + " " + args[0])));

        new DelegatingRunnable(collector, 6).run();
        // The event time used for the release event is stored under key 1028.
        AnalyticsListener.EventTime released = collector.eventTimes.get(1028);
        // The second run reaches no listener, so the calls list still holds only the first run's
        // onEvent and onEvents.
        new DelegatingRunnable(collector, 6).run();

        assertEquals(List.of("onEvent " + released, "onEvents " + player), calls);
    }
}
