/*
 * Registers a broadcast receiver for a filter, picking the flagged or plain registerReceiver
 * overload based on zan.zaa(), and returns the sticky Intent the platform hands back, or null.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import identity.EventInfo;

public final class zao extends EventInfo {

    @Deprecated
    @Nullable
    public static Intent zaa(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter) {
        if (zan.zaa()) {
            int flags = 0;
            if (zan.zaa()) flags = Context.RECEIVER_EXPORTED;
            // The three-argument overload takes the flags argument, which is either zero or
            // RECEIVER_EXPORTED.
            return context.registerReceiver(receiver, filter, flags);
        }
        return context.registerReceiver(receiver, filter);
    }
}
