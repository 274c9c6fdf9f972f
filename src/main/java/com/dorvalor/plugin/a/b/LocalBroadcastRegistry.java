/*
 * Holds the single receiver registration. register builds a filter from the config's actions and
 * registers a new receiver only once, and release unregisters it so that a later register can
 * create a new one. Both methods are synchronized on the shared instance.
 */
package com.dorvalor.plugin.a.b;

import android.content.Context;
import android.content.IntentFilter;

import com.dorvalor.plugin.a.DorvalorReceiver;
import com.dorvalor.plugin.b.PluginConfig;
import com.dorvalor.plugin.b.ConfigRepository;

// Registers the plugin's receiver for the config's actions through LocalBroadcastHelper, and
// releases it when the plugin is switched off.
public final class LocalBroadcastRegistry {

    private static final LocalBroadcastRegistry instance = new LocalBroadcastRegistry();
    private Context context;
    private DorvalorReceiver receiver;

    public static LocalBroadcastRegistry getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public synchronized void register(Context context) {
        // The application context is stored before the checks, so getContext works even when
        // registration is skipped.
        this.context = context.getApplicationContext();
        ConfigRepository repository = ConfigRepository.getInstance(context);
        PluginConfig config = repository.getConfig();
        // Skips when a receiver is already registered, when no config exists, or when the
        // repository reports disabled.
        if (receiver != null || config == null || repository.isDisabled()) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : config.getActions()) {
            filter.addAction(action);
        }
        receiver = new DorvalorReceiver();
        LocalBroadcastHelper.getInstance(context).registerReceiver(receiver, filter);
    }

    public synchronized void release(Context context) {
        if (receiver != null) {
            LocalBroadcastHelper.getInstance(context).unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
