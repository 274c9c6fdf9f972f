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
            LocalBroadcastManager.getInstance(this.context).registerReceiver(paramBroadcastReceiver, paramIntentFilter);
            return;
        } catch (Throwable th) {
            return;
        }
    }

    public final void sendBroadcast(Intent paramIntent) {
        try {
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(paramIntent);
            return;
        } catch (Throwable th) {

        }
    }

    public final void unregisterReceiver(BroadcastReceiver paramBroadcastReceiver) {
        try {
            LocalBroadcastManager.getInstance(this.context).unregisterReceiver(paramBroadcastReceiver);
            return;
        } catch (Throwable th) {
            return;
        }
    }
}
