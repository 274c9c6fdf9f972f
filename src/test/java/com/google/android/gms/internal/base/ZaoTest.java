/*
 * Registers a receiver through zao.zaa and then searches the application's registered receivers
 * for that exact instance to read the flags it was registered with.
 */
package com.google.android.gms.internal.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

// At SDK 35 zao registers its receiver with the exported flag.
@RunWith(RobolectricTestRunner.class)
public class ZaoTest {

    @Test
    public void registersTheReceiverAsExported() {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
            }
        };

        // The helper takes the context, the receiver and the filter, and it registers on the given
        // application.
        zao.zaa(app, receiver, new IntentFilter("com.mirivik.counting.PING"));

        // Matches by identity, because other receivers may already be registered on the
        // application.
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.broadcastReceiver == receiver) {
                assertEquals(Context.RECEIVER_EXPORTED, registered.flags);
                return;
            }
        }
        // Reached only when the loop never finds the receiver.
        throw new AssertionError("receiver not registered");
    }
}
