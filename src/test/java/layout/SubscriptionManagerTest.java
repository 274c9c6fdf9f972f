/*
 * Checks that SubscriptionManager drops a null subscription and keeps the others in the order they
 * were added. Calling release closes each one once and empties the list, so a later
 * closeAllSubscriptions closes nothing a second time.
 */
package layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SubscriptionManagerTest {

    @Test
    public void releaseClosesEverySubscriptionOnce() {
        List<String> closed = new ArrayList<>();
        SubscriptionManager manager = new SubscriptionManager();
        manager.addSubscription(() -> closed.add("first"));
        // The null entry is not stored, which is why the count below is 2 and not 3.
        manager.addSubscription(null);
        manager.addSubscription(() -> closed.add("second"));
        assertEquals(2, manager.getSubscriptions().size());

        manager.release();
        manager.closeAllSubscriptions();

        assertEquals(List.of("first", "second"), closed);
        assertTrue(manager.getSubscriptions().isEmpty());
    }
}
