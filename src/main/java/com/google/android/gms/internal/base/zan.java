package com.google.android.gms.internal.base;

import android.os.Build;

public final class zan {
    /** Whether receivers must say if they are exported: API 33 and up. */
    public static boolean zaa() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
