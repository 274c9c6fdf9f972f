package com.google.android.gms.internal.base;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ZaoTest {

    @Test
    public void registersAnExportedReceiverThatGetsBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };

        zao.zaa(context, receiver, new IntentFilter("com.mirivik.counting.PING"));
        context.sendBroadcast(new Intent("com.mirivik.counting.PING"));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("com.mirivik.counting.PING"), received);
    }
}
