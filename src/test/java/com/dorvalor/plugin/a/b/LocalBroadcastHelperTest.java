/*
 * Checks that LocalBroadcastHelper delivers a matching broadcast to a registered receiver exactly
 * once, and that it delivers nothing once that receiver is unregistered.
 */
package com.dorvalor.plugin.a.b;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LocalBroadcastHelperTest {

    @Test
    public void oneSendReachesARegisteredReceiverOnceAndNoneAfterUnregister() {
        AtomicInteger received = new AtomicInteger();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.incrementAndGet();
            }
        };
        LocalBroadcastHelper helper = LocalBroadcastHelper.getInstance(RuntimeEnvironment.getApplication());
        helper.registerReceiver(receiver, new IntentFilter("test.PING"));
        helper.sendBroadcast(new Intent("test.PING"));
        // Delivery waits on the main looper, so the count only changes after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.get());

        // After unregistering, the same send and idle must leave the count at 1.
        helper.unregisterReceiver(receiver);
        helper.sendBroadcast(new Intent("test.PING"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.get());
    }
}
