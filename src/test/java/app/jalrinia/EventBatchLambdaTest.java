/*
 * Feeds EventBatchLambda's status callback a one-event batch and watches the session's shared
 * event queue after each answer. The answer helper queues a latch countdown on TaskRunner after
 * the callback, so each assertion runs only once the runner has reached that task. Statuses 202
 * and 400 leave nothing queued, each 503 adds the batch back, and a sixth retry status clears the
 * whole queue and resets JalriNiaSession.retryCount.
 */
package app.jalrinia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import internal.TaskRunner;

// The gateway's answer to a batch: done on 200/202, put back on 429/503/504 up to five times,
// then every queued event is dropped; dropped on any other status.
@RunWith(RobolectricTestRunner.class)
public class EventBatchLambdaTest {

    @Test
    public void aBatchIsDoneOnSuccessPutBackOnRetryStatusesUntilTheFifthRetryAndDroppedOtherwise() throws Exception {
        JalriNiaSession.configure("ds-1", "https://gateway.invalid", "key-1");
        List<Map<String, Object>> queue = JalriNiaSession.INSTANCE.getTransformedEvents();
        List<Map<String, Object>> batch = List.of(Map.of("event_name", "Purchase"));
        // A 202 counts as done and a 400 as dropped, so after both answers the queue is still
        // empty.
        answer(batch, 202);
        answer(batch, 400);
        assertTrue(queue.isEmpty());
        // Each 503 puts the one-event batch back, so after retry n the queue holds exactly n
        // events (1, 2, 3, 4, 5).
        for (int retry = 1; retry <= 5; retry++) {
            answer(batch, 503);
            assertEquals(retry, queue.size());
        }
        // This is the sixth retry status in a row, one past the limit, so every queued event goes,
        // not just this batch.
        answer(batch, 429);
        assertTrue(queue.isEmpty());
        assertEquals(0, JalriNiaSession.retryCount);
    }

    // The gateway call's callback, then a wait for the task runner's thread to handle it.
    private static void answer(List<Map<String, Object>> batch, int status) throws Exception {
        new EventBatchLambda(batch).invoke(null, status);
        CountDownLatch handled = new CountDownLatch(1);
        // The countdown runs only when the runner reaches it, after the callback's handling; the
        // five-second wait makes the test fail rather than hang.
        TaskRunner.execute(handled::countDown);
        assertTrue(handled.await(5, TimeUnit.SECONDS));
    }
}
