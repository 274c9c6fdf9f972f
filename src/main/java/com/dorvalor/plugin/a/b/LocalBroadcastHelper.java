package com.dorvalor.plugin.a.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import v0.a_2;

public class LocalBroadcastHelper {

    private static volatile LocalBroadcastHelper instance;
    public Context context;

    private LocalBroadcastHelper(Context context) {
        this.context = context;
    }

    public static LocalBroadcastHelper getInstance(Context paramContext) {
        if (instance == null)
            synchronized (LocalBroadcastHelper.class) {
                if (instance == null)
                    instance = new LocalBroadcastHelper(paramContext.getApplicationContext());
            }
        return instance;
    }

    public final void registerReceiver(BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter) {
        try {
            a_2.a(this.context).b(paramBroadcastReceiver, paramIntentFilter);
        } catch (Throwable th) {
        }
        try {
            a_2.a(this.context).b(paramBroadcastReceiver, paramIntentFilter);
            return;
        } catch (Throwable th) {
            return;
        }
    }

    public final void sendBroadcast(Intent paramIntent) {
        try {
            a_2.a(this.context).c(paramIntent);
        } catch (Throwable th) {
        }
        try {
            a_2.a(this.context).c(paramIntent);
            return;
        } catch (Throwable th) {

        }
    }

    public final void unregisterReceiver(BroadcastReceiver paramBroadcastReceiver) {
        try {
            a_2.a(this.context).d(paramBroadcastReceiver);
        } catch (Throwable th) {
        }
        try {
            a_2.a(this.context).d(paramBroadcastReceiver);
            return;
        } catch (Throwable th) {
            return;
        }
    }
}
