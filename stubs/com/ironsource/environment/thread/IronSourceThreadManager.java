// Stand-in for the ironSource SDK's thread manager: UI tasks go to the main looper.
package com.ironsource.environment.thread;

import android.os.Handler;
import android.os.Looper;

public final class IronSourceThreadManager {
    private static final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static void postOnUiThreadTask(Runnable task) {
        uiHandler.post(task);
    }
}
