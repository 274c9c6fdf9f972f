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
        manager.d(() -> closed.add("first"));
        manager.d(null);
        manager.d(() -> closed.add("second"));
        assertEquals(2, manager.getSubscriptions().size());

        manager.release();
        manager.l();

        assertEquals(List.of("first", "second"), closed);
        assertTrue(manager.getSubscriptions().isEmpty());
    }
}
