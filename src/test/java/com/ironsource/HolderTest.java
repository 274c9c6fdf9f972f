/*
 * Checks that Holder.ListenerWrapper.runOnUiThread posts a task to the main looper only when its
 * condition argument is true.
 */
package com.ironsource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HolderTest {

    @Test
    public void runOnUiThreadQueuesTheTaskUnlessTheConditionIsFalse() {
        Holder.ListenerWrapper<String> wrapper = new Holder.ListenerWrapper<>();
        AtomicInteger ran = new AtomicInteger();
        wrapper.runOnUiThread(ran::incrementAndGet, true);
        // With false this task is never queued, so after idling the count is 1 and not 11.
        wrapper.runOnUiThread(() -> ran.addAndGet(10), false);
        assertEquals(0, ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.get());
    }
}
