/*
 * Wraps androidx LocalBroadcastManager in a process-wide singleton, so in-process broadcasts are
 * registered, sent and unregistered through a single application context. getInstance uses
 * double-checked locking on a volatile field. Only the first caller's context is kept, and
 * contexts passed later are ignored. Each operation catches any Throwable, so a failure is silent
 * and gives the caller no signal.
 */
package com.dorvalor.plugin.a.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class LocalBroadcastHelper {

    private static volatile LocalBroadcastHelper instance;
    public Context context;

    private LocalBroadcastHelper(Context context) {
        this.context = context;
    }

    public static LocalBroadcastHelper getInstance(Context context) {
        if (instance == null)
            synchronized (LocalBroadcastHelper.class) {
                if (instance == null)
                    instance = new LocalBroadcastHelper(context.getApplicationContext());
            }
        return instance;
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        try {
            LocalBroadcastManager.getInstance(this.context).registerReceiver(receiver, filter);
            return;
        } catch (Throwable th) {
            return;
        }
    }

    public final void sendBroadcast(Intent intent) {
        try {
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            return;
        } catch (Throwable th) {

        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            LocalBroadcastManager.getInstance(this.context).unregisterReceiver(receiver);
            return;
        } catch (Throwable th) {
            return;
        }
    }
}
