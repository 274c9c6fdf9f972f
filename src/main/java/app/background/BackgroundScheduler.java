/*
 * Holds one shared on/off flag, written by onStateChanged and marked volatile so that other
 * threads see the newest value.
 */
package app.background;

import eb.ActionCallback;

// Holds whether the app's background work is switched on; ComponentSwitch's receiver sets it.
public final class BackgroundScheduler implements ActionCallback {

    public static final BackgroundScheduler instance = new BackgroundScheduler();

    public volatile boolean enabled;

    @Override
    public void onStateChanged(boolean enabled) {
        this.enabled = enabled;
    }
}
